package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import java.io.Serializable;
import java.util.Vector;

/**
 * The required context-root element must be added to the
 * deployment descriptor elements.  It designates an application
 * specific pointer which can be used to access the application.
 * This JavaBean's public interface conforms to the following
 * DTD element definition:
 * <pre>
 *   &lt;!ELEMENT context-root (#PCDATA)&gt;
 * </pre>
 */
public class ContextRoot implements Serializable {

//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  /**
   * The property implementation of this toolkit object.  An instance of an
   * element property is used only in certain places within toolkit objects, and
   * allows them to properly behave like their DTD/XML schema definitions.
   * 
   * @see com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot _prop = null;
  
  /**
   * Retrieves the property implementation of this object.
   * @return ContextRoot The property implementation of this object.
   */
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot getprop ()
  {
    // Returns the backing property object itself, so changes made through it are seen by this
    // bean.
    return _prop;
  }
  
//----------------------------------------------------------------------------
// Package methods
//----------------------------------------------------------------------------

  /**
   * Creates a bean instance and its internal property object. Calling this
   * constructor is equivalent to creating a new instance of the XML object.
   */
  public ContextRoot()
  {
    // Construct the property implementation of this object.
    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot();
  }
  
  /**
   * Constructor which creates a bean instance which wraps an existing
   * property object. If there is no property object specified, then the
   * constructor will instead create a new bean instance and internal property
   * object.
   * @param prop (optional) The special property instance which will back this
   *            bean instance.
   */
  public ContextRoot(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot prop)
  {
    // Construct the toolkit implementation of this object.
    _prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot () : prop);
  }
  
  /**
   * Indicates whether some other object is "equal to" this one.
   * 
   * @param obj The reference object with which to compare. 
   * @return <code>true</code> if this object is the same as the obj argument;
   *         <code>false</code> otherwise. 
   */
  public boolean equals(Object obj)
  {
    if (obj != null && !(obj instanceof ContextRoot)) return false;
    // Extract the prop object from the Instance object 
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ContextRoot obj_prop = null;
    // A non-null argument that is not a ContextRoot gives false. Equality is decided by the backing
    // prop objects, not by bean identity.
    obj_prop = ((obj == null) ? null : (((ContextRoot) obj).getprop()));

    // Compare the prop objects and return the result.
    if (_prop == null && obj_prop == null )
      return true;
    // Exactly one side is null here, since the both-null case returned true above.
    if (_prop == null || obj_prop == null )
      return false;
    return _prop.equals (obj_prop);
  }

  public int hashCode()
  {
    return _prop == null ? 0 : _prop.hashCode();
  }
 
 /**
   * Converts an array of Objects to a Vector
   * @param objs Objects to be placed into the Vector
   * @return Vector containing Objects from array
   */
  public Vector toVect(Object[] objs)
  {  
    // objs must not be null. The order of elements is kept, and null entries are copied.
    Vector ret = new Vector ();
    for (int i = 0; i < objs.length; i++)
      ret.addElement(objs[i]);
    return ret;
  }
  
  public String getXmlTagName()
  {
    // Both constructors leave _prop non-null, so this null case arises only if a subclass clears
    // the protected field.
    return _prop == null ? null : _prop.get_TagName ();
  }

//----------------------------------------------------------------------------
// Accessor methods
//----------------------------------------------------------------------------

  /**
   * Retrieve the text portion of the element.
   * @return The Element values
   */
  public String getPCDATA()
  {
    // This bean has no id attribute and no validation methods; only the element text is exposed.
    // Returns null when there is no backing object.
    return _prop == null ? null : _prop.getText();
  }

  /**
   * Sets the text portion of the element.
   * @param val New value for the text portion of the element
   */
  public void setPCDATA(String val)
  {
    // With no backing object the text is dropped without error.
    if(_prop != null)
      _prop.setText(val);
  }

}
