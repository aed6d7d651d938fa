/*
 * Wraps an IContainerTrans so it appears to hold only the methods of the bean named by ejbName.
 * Every call passes straight to the delegate except the method list: getMethodList filters the
 * delegate's list through EnterpriseBean._filterMethods, and clearMethodList removes only those
 * filtered methods. Since the delegate may also hold other beans' methods, it is removed from the
 * owning IEjbJar only once it holds none at all.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.enum_.EnumTransactionAttribute;

public class ContainerTransFilter
    implements com.borland.enterprise.xml.api.IContainerTrans, com.borland.enterprise.xml.api.IXmlApiBase
{
	public IContainerTrans _delegate;
	String _ejbName;
	/**
	 * Owner of the delegate, used only to remove it once its method list is empty.
	 */
	IEjbJar _ejbJar;

	public ContainerTransFilter(com.borland.enterprise.xml.api.IContainerTrans delegate, String ejbName, IEjbJar ejbJar) {
	  _delegate = delegate;
	  _ejbName = ejbName;
	  _ejbJar = ejbJar;
	}

	// com.borland.enterprise.xml.api.IXmlApiBase overrides
	public String getIdAttr() { return _delegate.getIdAttr();  }
  public void setIdAttr(String idAttr) { _delegate.setIdAttr(idAttr); }

  public boolean isJ2EE_1_2() { return _delegate.isJ2EE_1_2(); }
  public boolean isJ2EE_1_3() { return _delegate.isJ2EE_1_3(); }

	// com.borland.enterprise.xml.api.IContainerTrans overrides
	public String getDescription() { return _delegate.getDescription(); }
	public void setDescription(String description) { _delegate.setDescription(description); }

	/**
	 * Adds to the delegate; the new method shows in this filter's list only if _filterMethods
	 * matches it for _ejbName.
	 */
	public IEjbMethod addMethod() { return _delegate.addMethod(); }
	public void removeMethod(IEjbMethod method) { _delegate.removeMethod(method); }

	public EnumTransactionAttribute getTransAttributeEnum() { return _delegate.getTransAttributeEnum(); }
	public String getTransAttribute() { return _delegate.getTransAttribute(); }

	public void setTransAttributeEnum(EnumTransactionAttribute attribute) { _delegate.setTransAttributeEnum(attribute); }
	public void setTransAttribute(String transAttribute) { _delegate.setTransAttribute(transAttribute); }

	public java.util.Collection getMethodList() {
    java.util.Collection methodList = _delegate.getMethodList();
		return EnterpriseBean._filterMethods(methodList,_ejbName);
	}

	public void clearMethodList() {
    // Uses the filtered list, so methods of other beans stay in the delegate.
    java.util.Collection methodList = getMethodList();
    if (methodList != null)
    {
      // Loop through this filter method list
      // removing each item from the delegate
      java.util.Iterator itr = methodList.iterator();
      while (itr.hasNext())
      {
        IEjbMethod rdelmethod = (IEjbMethod)itr.next();
        removeMethod(rdelmethod);
      }
    }
    // Re-reads the delegate after removals; for example, with two methods for this bean and one
    // for another, one remains and the element is kept.
    java.util.Collection origlist = _delegate.getMethodList();
    if (origlist == null || origlist.size()==0)
    {
      _ejbJar.removeContainerTrans(_delegate);
    }
	}
}
