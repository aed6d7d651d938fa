package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.util.Enum;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.IMessageDestination;
import com.borland.enterprise.xml.api.IMessageDestinationRef;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IResourceEnvRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleRef;
import com.borland.enterprise.xml.api.ISecurityRoleRefParent;
import com.borland.enterprise.xml.api.IServiceRef;
import com.borland.enterprise.xml.util.XmlRootHolder;
import com.borland.xml.toolkit.XmlObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * The ground of the descriptor base classes. A wrapper pairs a standard and a vendor element and
 * offers JavaBean accessors for their children: getX/setX, and getX/addX/removeX for repeated
 * ones. The helpers below reach those accessors by name, so one base serves the wrappers of every
 * descriptor version. This class also holds what the xml.api objects share: the id attribute and
 * the J2EE version, the reference lists of beans, web apps and application clients, and the
 * holders of a descriptor root.
 */
public abstract class CommonEjbBase
{
  // Reflective access to a wrapper's accessors ---------------------------------------------------

  public static String getStringAttr(Object bean, String name)
  {
    return (String)call(bean, "get" + name, false, null);
  }

  public static void setStringAttr(Object bean, String name, String value)
  {
    call(bean, "set" + name, true, (value == null) ? "" : value, value);
  }

  public static Object getObjectAttr(Object bean, String name)
  {
    return call(bean, "get" + name, false, null);
  }

  public static void setObjectAttr(Object bean, String name, Object value)
  {
    call(bean, "set" + name, true, value);
  }

  /**
   * A new, empty child of the type that bean's getter for name returns. It is not set on bean.
   */
  public static Object createObjectAttr(Object bean, String name)
  {
    return newInstance(method(bean, "get" + name, false, null).getReturnType());
  }

  /**
   * The child named name; when there is none and create is true, a new one is set on bean first.
   */
  public static Object obtainObjectAttr(Object bean, String name, boolean create)
  {
    Object o = getObjectAttr(bean, name);
    if (o == null && create)
    {
      o = createObjectAttr(bean, name);
      setObjectAttr(bean, name, o);
    }
    return o;
  }

  /**
   * A new, empty element of the kind that bean's addX(X) takes for the list name.
   */
  public static Object createSeqElem(Object bean, String name)
  {
    Method[] all = bean.getClass().getMethods();
    for (int i = 0; i < all.length; i++)
    {
      Class[] types = all[i].getParameterTypes();
      if (all[i].getName().equals("add" + name) && types.length == 1 && !types[0].isInterface()
          && !types[0].isPrimitive() && !Modifier.isAbstract(types[0].getModifiers())
          && !ownMethod(all[i]))
        return newInstance(types[0]);
    }
    throw new FwException(bean.getClass().getName() + " has no list " + name);
  }

  public static void addSeqElem(Object bean, String name, Object elem)
  {
    call(bean, "add" + name, true, elem);
  }

  public static void removeSeqElem(Object bean, String name, Object elem)
  {
    call(bean, "remove" + name, true, elem);
  }

  /**
   * The text name of bean's child element child; null when there is no such child.
   */
  protected static String getChildText(Object bean, String child, String name)
  {
    Object o = getObjectAttr(bean, child);
    return (o == null) ? null : getStringAttr(o, name);
  }

  /**
   * Sets the text name of bean's child element child, which a non-null value creates if need be.
   */
  protected static void setChildText(Object bean, String child, String name, String value)
  {
    Object o = obtainObjectAttr(bean, child, value != null);
    if (o != null)
      setStringAttr(o, name, value);
  }

  /**
   * Creates an element of the list name and appends it to bean's list.
   */
  protected static Object addNewSeqElem(Object bean, String name)
  {
    Object elem = createSeqElem(bean, name);
    addSeqElem(bean, name, elem);
    return elem;
  }

  /**
   * The texts of the list name, whose elements are text wrappers (getPCDATA); null when bean holds
   * no such list.
   */
  protected static Collection getTextList(Object bean, String name)
  {
    Collection elems = (bean == null) ? null : (Collection)getObjectAttr(bean, name);
    if (elems == null)
      return null;
    Vector texts = new Vector();
    for (Iterator it = elems.iterator(); it.hasNext(); )
      texts.add(getStringAttr(it.next(), "PCDATA"));
    return texts;
  }

  /**
   * Replaces the list name of bean by one text element for each String of texts.
   */
  protected static void setTextList(Object bean, String name, Collection texts)
  {
    Vector elems = new Vector();
    for (Iterator it = ((texts == null) ? new Vector() : texts).iterator(); it.hasNext(); )
    {
      Object elem = createSeqElem(bean, name);
      setStringAttr(elem, "PCDATA", (String)it.next());
      elems.add(elem);
    }
    setObjectAttr(bean, name, elems);
  }

  /**
   * Removes the vendor elements of the list name that hold nothing (no text or child),
   * such as those a pair wrapper adds for a standard element without a vendor partner.
   * vendorBean is a vendor half, whose getter returns an array.
   */
  protected static void removeEmptyVendorElems(Object vendorBean, String name)
  {
    Object[] elems = (vendorBean == null) ? null : (Object[])getObjectAttr(vendorBean, name);
    for (int i = 0; elems != null && i < elems.length; i++)
      if (isEmptyElement(elems[i]))
        removeSeqElem(vendorBean, name, elems[i]);
  }

  protected static boolean isEmptyElement(Object elem)
  {
    return ((XmlObject)elem).marshal().getChildObjects().isEmpty();
  }

  /**
   * The vendor half (getprop) of a pair wrapper; null for a wrapper of a standard element alone.
   */
  protected static Object vendorHalf(Object bean)
  {
    return (findMethod(bean, "getprop", false, null) == null) ? null : getObjectAttr(bean, "prop");
  }

  /**
   * Wrappers of J2EE 1.3 descriptors (ejb-jar 2.0, web-app 2.3, application and
   * application-client 1.3, connector 1.0) live in the packages of those versions; all others
   * bind J2EE 1.2 descriptors.
   */
  public static boolean isVersionJ2EE_1_3(Object bean)
  {
    String name = bean.getClass().getName();
    return name.indexOf(".ejb.v2_0.") > 0 || name.indexOf(".war.v2_3.") > 0
        || name.indexOf(".ear.v1_3.") > 0 || name.indexOf(".client.v1_3.") > 0
        || name.indexOf(".rar.v1_0.") > 0;
  }

  /**
   * The value of an enumeration for text; null when there is no text.
   */
  protected static Enum enumOf(Class enumClass, String text)
  {
    return (text == null) ? null : Enum.queryByText(enumClass, text);
  }

  /**
   * The number text of an optional element as an int, 0 when it is absent.
   */
  protected static int intOf(String text)
  {
    return (text == null) ? 0 : Integer.parseInt(text.trim());
  }

  static boolean ownMethod(Method m)
  {
    // Methods of the base classes and of Object are never the wrapper accessor a helper looks
    // for; skipping them keeps a base method from calling itself.
    Class c = m.getDeclaringClass();
    return c == Object.class || c.getPackage() == CommonEjbBase.class.getPackage();
  }

  /**
   * The wrapper accessor name taking no argument, or one argument that accepts arg; among several
   * the one with the narrowest parameter type, so removeX(X) of a wrapper is chosen over a
   * removeX(IX).
   */
  static Method method(Object bean, String name, boolean oneArg, Object arg)
  {
    Method found = findMethod(bean, name, oneArg, arg);
    if (found == null)
      throw new FwException(bean.getClass().getName() + " has no accessor " + name);
    return found;
  }

  static Method findMethod(Object bean, String name, boolean oneArg, Object arg)
  {
    Method found = null;
    Method[] all = bean.getClass().getMethods();
    for (int i = 0; i < all.length; i++)
    {
      Class[] types = all[i].getParameterTypes();
      if (!all[i].getName().equals(name) || types.length != (oneArg ? 1 : 0) || ownMethod(all[i]))
        continue;
      if (oneArg && (types[0].isPrimitive() || (arg != null && !types[0].isInstance(arg))))
        continue;
      if (found == null || (oneArg && found.getParameterTypes()[0].isAssignableFrom(types[0])))
        found = all[i];
    }
    return found;
  }

  static Object call(Object bean, String name, boolean oneArg, Object arg)
  {
    return call(bean, name, oneArg, arg, arg);
  }

  /**
   * Calls the accessor that method() finds for a value like probe, passing value.
   */
  static Object call(Object bean, String name, boolean oneArg, Object probe, Object value)
  {
    Method m = method(bean, name, oneArg, probe);
    try
    {
      return oneArg ? m.invoke(bean, new Object[] { value }) : m.invoke(bean, new Object[0]);
    }
    catch (InvocationTargetException ex)
    {
      Throwable t = ex.getTargetException();
      if (t instanceof RuntimeException)
        throw (RuntimeException)t;
      if (t instanceof Error)
        throw (Error)t;
      throw new FwException(t);
    }
    catch (IllegalAccessException ex)
    {
      throw new FwException(ex);
    }
  }

  static Object newInstance(Class c)
  {
    try
    {
      return c.getConstructor(new Class[0]).newInstance(new Object[0]);
    }
    catch (Exception ex)  // no public no-arg constructor, or it failed
    {
      throw new FwException(ex, "Cannot create " + c.getName());
    }
  }

  // IXmlApiBase ---------------------------------------------------------------------------------

  // Elements of a vendor descriptor alone (property, web-deploy-path) have no id attribute.

  public String getIdAttr()
  {
    return (findMethod(this, "getId", false, null) == null) ? null : getStringAttr(this, "Id");
  }

  public void setIdAttr(String id)
  {
    if (findMethod(this, "setId", true, "") != null)
      setStringAttr(this, "Id", id);
  }

  public boolean isJ2EE_1_2()
  {
    return !isJ2EE_1_3();
  }

  public boolean isJ2EE_1_3()
  {
    return isVersionJ2EE_1_3(this);
  }

  // ICommonDescriptor icons ---------------------------------------------------------------------

  /**
   * Web apps, servlets, applications and application clients keep small-icon and large-icon in an
   * icon child; an ejb-jar keeps them itself.
   */
  Object iconHolder(boolean create)
  {
    if (findMethod(this, "getIcon", false, null) == null)
      return this;
    return obtainObjectAttr(this, "Icon", create);
  }

  public String getSmallIconFilename()
  {
    Object icon = iconHolder(false);
    return (icon == null) ? null : getStringAttr(icon, "SmallIcon");
  }

  public void setSmallIconFilename(String filename)
  {
    Object icon = iconHolder(filename != null);
    if (icon != null)
      setStringAttr(icon, "SmallIcon", filename);
  }

  public String getLargeIconFilename()
  {
    Object icon = iconHolder(false);
    return (icon == null) ? null : getStringAttr(icon, "LargeIcon");
  }

  public void setLargeIconFilename(String filename)
  {
    Object icon = iconHolder(filename != null);
    if (icon != null)
      setStringAttr(icon, "LargeIcon", filename);
  }

  // Lists of beans, servlets, web apps and application clients -----------------------------------

  public Collection getEnvEntryList()
  {
    return (Collection)getObjectAttr(this, "EnvEntry");
  }

  public IEnvEntry addEnvEntry()
  {
    return (IEnvEntry)addNewSeqElem(this, "EnvEntry");
  }

  public void removeEnvEntry(IEnvEntry val)
  {
    removeSeqElem(this, "EnvEntry", val);
  }

  /**
   * Each reference learns its container (this bean or root) on every read, for getContainer.
   */
  protected Collection withParent(Collection refs)
  {
    for (Iterator it = ((refs == null) ? null : refs.iterator()); it != null && it.hasNext(); )
      ((EjbRefCommonBase)it.next()).setParent(this);
    return refs;
  }

  public Collection getEjbRefList()
  {
    return withParent((Collection)getObjectAttr(this, "EjbRef"));
  }

  public IEjbRef addEjbRef()
  {
    EjbRefCommonBase ref = (EjbRefCommonBase)addNewSeqElem(this, "EjbRef");
    ref.setParent(this);
    return (IEjbRef)ref;
  }

  public void removeEjbRef(IEjbRef val)
  {
    removeSeqElem(this, "EjbRef", val);
  }

  public Collection getResourceRefList()
  {
    return (Collection)getObjectAttr(this, "ResourceRef");
  }

  public IResourceRef addResourceRef()
  {
    return (IResourceRef)addNewSeqElem(this, "ResourceRef");
  }

  public void removeResourceRef(IResourceRef val)
  {
    removeSeqElem(this, "ResourceRef", val);
  }

  // resource-env-ref exists from J2EE 1.3 on; before that there are none and none can be added.

  public Collection getResourceEnvRefList()
  {
    return isJ2EE_1_3() ? (Collection)getObjectAttr(this, "ResourceEnvRef") : null;
  }

  public IResourceEnvRef addResourceEnvRef()
  {
    return isJ2EE_1_3() ? (IResourceEnvRef)addNewSeqElem(this, "ResourceEnvRef") : null;
  }

  public void removeResourceEnvRef(IResourceEnvRef val)
  {
    if (isJ2EE_1_3())
      removeSeqElem(this, "ResourceEnvRef", val);
  }

  public Collection getSecurityRoleRefList()
  {
    return (Collection)getObjectAttr(this, "SecurityRoleRef");
  }

  public ISecurityRoleRef addSecurityRoleRef()
  {
    return (ISecurityRoleRef)addNewSeqElem(this, "SecurityRoleRef");
  }

  public void removeSecurityRoleRef(ISecurityRoleRef val)
  {
    removeSeqElem(this, "SecurityRoleRef", val);
  }

  public Collection getPropertyList()
  {
    return (Collection)getObjectAttr(this, "Property");
  }

  public IProperty addProperty()
  {
    return (IProperty)addNewSeqElem(this, "Property");
  }

  public void removeProperty(IProperty val)
  {
    removeSeqElem(this, "Property", val);
  }

  // service-ref, message-destination-ref and message-destination came with J2EE 1.4; the 1.2 and
  // 1.3 descriptors bound here have none, so the lists are empty (null) and nothing is added.

  public Collection getServiceRefList()
  {
    return null;
  }

  public IServiceRef addServiceRef()
  {
    return null;
  }

  public void removeServiceRef(IServiceRef val)
  {
  }

  public Collection getMessageDestinationRefList()
  {
    return null;
  }

  public IMessageDestinationRef addMessageDestinationRef()
  {
    return null;
  }

  public void removeMessageDestinationRef(IMessageDestinationRef val)
  {
  }

  public Collection getMessageDestinationList()
  {
    return null;
  }

  public IMessageDestination addMessageDestination()
  {
    return null;
  }

  public void removeMessageDestination(IMessageDestination val)
  {
  }

  // Security roles of an ejb-jar, web-app or application (ISecurityRoleParent) -------------------

  /**
   * The element that holds the security-role list: the wrapper itself; for an ejb-jar its
   * assembly descriptor, created with create.
   */
  Object securityRoleHolder(boolean create)
  {
    return this;
  }

  public Collection getSecurityRoleList()
  {
    Object holder = securityRoleHolder(false);
    return (holder == null) ? null : (Collection)getObjectAttr(holder, "SecurityRole");
  }

  public ISecurityRole addSecurityRole()
  {
    return (ISecurityRole)addNewSeqElem(securityRoleHolder(true), "SecurityRole");
  }

  public void removeSecurityRole(ISecurityRole role)
  {
    Object holder = securityRoleHolder(false);
    if (holder != null)
      removeSeqElem(holder, "SecurityRole", role);
  }

  /**
   * With cleanup the references to the role go as well (see updateRoleReferences).
   */
  public void removeSecurityRole(ISecurityRole role, boolean cleanup)
  {
    String name = role.getRoleName();
    removeSecurityRole(role);
    if (cleanup)
      updateRoleReferences(name, null);
  }

  /**
   * Renames the role and every reference to it.
   */
  public void renameSecurityRole(ISecurityRole role, String newName)
  {
    String oldName = role.getRoleName();
    role.setRoleName(newName);
    updateRoleReferences(oldName, newName);
  }

  /**
   * Points the references to the role oldName at newName, or drops them when newName is null;
   * each root knows where its references are.
   */
  void updateRoleReferences(String oldName, String newName)
  {
  }

  /**
   * Points the security-role-refs of parent that link to the role oldName at newName, or removes
   * them when newName is null.
   */
  static void updateRoleLinks(ISecurityRoleRefParent parent, String oldName, String newName)
  {
    Collection refs = parent.getSecurityRoleRefList();
    for (Iterator it = ((refs == null) ? null : refs.iterator()); it != null && it.hasNext(); )
    {
      ISecurityRoleRef ref = (ISecurityRoleRef)it.next();
      if (!oldName.equals(ref.getRoleLink()))
        continue;
      if (newName == null)
        parent.removeSecurityRoleRef(ref);
      else
        ref.setRoleLink(newName);
    }
  }

  // IRootXmlObject: what the module layer keeps on a descriptor root ----------------------------

  protected IModule _module;
  protected XmlRootHolder _standardRootHolder;
  protected XmlRootHolder _vendorRootHolder;
  protected XmlRootHolder[] _extraRoots;
  protected Collection _parseErrors = new ArrayList();

  public IModule getIModule()
  {
    return _module;
  }

  public void setIModule(IModule module)
  {
    _module = module;
  }

  public XmlRootHolder getStandardRootHolder()
  {
    return _standardRootHolder;
  }

  public void setStandardRootHolder(XmlRootHolder holder)
  {
    _standardRootHolder = holder;
  }

  public XmlRootHolder getVendorRootHolder()
  {
    return _vendorRootHolder;
  }

  public void setVendorRootHolder(XmlRootHolder holder)
  {
    _vendorRootHolder = holder;
  }

  public XmlRootHolder[] getExtraXmlRoots()
  {
    return _extraRoots;
  }

  public void setExtraXmlRoots(XmlRootHolder[] holders)
  {
    _extraRoots = holders;
  }

  public Collection getParseErrors()
  {
    return _parseErrors;
  }

  public void setParseErrors(Collection errors)
  {
    _parseErrors = errors;
  }
}
