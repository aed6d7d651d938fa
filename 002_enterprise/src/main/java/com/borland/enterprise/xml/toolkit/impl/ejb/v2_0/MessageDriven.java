/*
 * Presents one message-driven bean entry as a single object backed by two nodes. A std node holds
 * the descriptive, transaction, messaging, environment-entry and security data, and a prop node
 * holds properties, pool, destination name and connection factory name. Simple accessors forward
 * to whichever node owns the value, and return null or do nothing when that node is absent. The
 * four reference kinds (EJB, local EJB, resource and resource-environment) live in both nodes and
 * are rejoined on every read by CollectionUtil.pairwiseMatch with a DtdComparator. Such a read can
 * also add entries to the prop node. Equality, validation and the tag name combine both nodes.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.base.MessageDrivenBeanBase;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class MessageDriven extends MessageDrivenBeanBase implements Serializable
{
  /**
   * Backs the description, icons, ejb-class, transaction type, message selector, acknowledge mode,
   * destination element, env entries, security identity and the std side of every reference list.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven _std = null;
  /**
   * Backs properties, pool, destination and connection factory names and the prop side of every
   * reference list; the ejb name is written to both halves.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven getstd()
  {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven getprop()
  {
    return _prop;
  }

  /**
   * Creates two independent fresh halves; unlike the two-argument constructor, no XML key is
   * copied between them.
   */
  public MessageDriven()
  {
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven();
    _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven();
  }

  /**
   * Null arguments are replaced by fresh halves, so neither field is null after construction.
   * Example with both arguments null: the fresh std first takes prop's key, then prop takes std's
   * key, which by then is prop's own, so both carry prop's key. When both halves are supplied,
   * their keys are left as they are.
   */
  public MessageDriven(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven stdObj, com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven propObj)
  {
    _std = stdObj != null ? stdObj : new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven();
    _prop = propObj != null ? propObj : new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven();

    // a freshly created half takes over the key of the supplied half
    if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource)
    {
      if (stdObj == null) _std.setXMLKey(_prop.getXMLKey());
      if (propObj == null) _prop.setXMLKey(_std.getXMLKey());
    }
  }

  public boolean equals(Object obj)
  {
    // Any object that is not this wrapper type is unequal.
    if (obj != null && !(obj instanceof MessageDriven)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven objStd = obj == null ? null : ((MessageDriven) obj).getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven objProp = obj == null ? null : ((MessageDriven) obj).getprop();

    // i counts matching halves and j counts compared halves; the result is true only when i
    // reaches j, that is when both halves match (2 of 2).
    int i = 0;
    int j = 0;

    boolean v = true;
    // Two null halves count as a match; one null and one non-null count as a mismatch.
    if (_std == null && objStd == null) v = true;
    else if (_std != null && objStd != null) v = _std.equals(objStd);
    else v = false;
    i += v ? 1 : 0;
    j++;

    if (_prop == null && objProp == null) v = true;
    else if (_prop != null && objProp != null) v = _prop.equals(objProp);
    else v = false;
    i += v ? 1 : 0;
    j++;

    return (i == j);
  }

  public int hashCode()
  {
    // Only the std half feeds the hash. This stays consistent with equals because equal wrappers
    // must have equal std halves; wrappers that differ only in prop simply share a hash.
    return _std == null ? 0 : _std.hashCode();
  }

  public Vector toVect(Object[] arr)
  {
    Vector v = new Vector();
    // Copies the array into a new Vector in index order so pairwiseMatch receives collections; the
    // array must be non-null.
    for ( int i = 0; i < arr.length; i ++  ) v.addElement(arr[i]);
    return v;
  }

  public boolean isValid()
  {
    // Shallow validation (deep=false) of each half. A missing half or a null error list counts as
    // no errors, so the bean is valid only when both lists are empty.
    ArrayList errStd = _std == null ? new ErrorList() : _std.validate(false);
    ArrayList errProp = _prop == null ? new ErrorList() : _prop.validate(false);
    if (errStd == null) errStd = new ErrorList();
    if (errProp == null) errProp = new ErrorList();
    return errStd.isEmpty() && errProp.isEmpty();
  }

  public Collection getValidationErrors()
  {
    ErrorList errStd = _std == null ? new ErrorList() : _std.validate(false);
    ErrorList errProp = _prop == null ? new ErrorList() : _prop.validate(false);
    if (errStd == null) errStd = new ErrorList();
    if (errProp == null) errProp = new ErrorList();
    // Prop errors are appended after std errors into the std list, which is returned as the
    // combined result.
    errStd.addAll(errProp);
    return errStd;
  }

  public Collection getValidationErrors(boolean deep)
  {
    // Same merge as the no-argument form, but the deep flag is passed to both halves' validate
    // calls.
    ErrorList errStd = _std == null ? new ErrorList() : _std.validate(deep);
    ErrorList errProp = _prop == null ? new ErrorList() : _prop.validate(deep);
    if (errStd == null) errStd = new ErrorList();
    if (errProp == null) errProp = new ErrorList();
    errStd.addAll(errProp);
    return errStd;
  }

  public String getXmlTagName()
  {
    // Prefers the std half's tag name and falls back to prop's only when std is absent; returns
    // null when both are absent.
    return _std == null && _prop == null ? null : 
            _std == null ? _prop.get_TagName() : _std.get_TagName();
  }

  public String getId()
  {
    // The id, the description and the other single values below live only in the std half; getters
    // return null and setters do nothing when it is absent.
    return _std == null ? null : _std.getId();
  }

  public void setDescription(String value)
  {
    if ( _std != null)  _std.setDescriptionText(value);
  }

  public void setId(String value)
  {
    if ( _std != null)  _std.setId(value);
  }

  public String getDescription()
  {
    return _std == null ? null : _std.getDescriptionText();
  }

  public String getEjbName()
  {
    // Reads from std when present, otherwise from prop, mirroring getXmlTagName.
    return _std == null && _prop == null ? null : 
           _std == null ? _prop.getEjbNameText() : _std.getEjbNameText();
  }

  public void setEjbName(String value)
  {
    // The name is written into both halves, so the value read back is the same whichever half the
    // getter uses.
    if ( _std != null)  _std.setEjbNameText(value);
    if ( _prop != null)  _prop.setEjbNameText(value);
  }

  public String getDisplayName()
  {
    return _std == null ? null : _std.getDisplayNameText();
  }

  public void setDisplayName(String value)
  {
    if ( _std != null)  _std.setDisplayNameText(value);
  }

  public String getSmallIcon()
  {
    return _std == null ? null : _std.getSmallIconText();
  }

  public void setSmallIcon(String value)
  {
    if ( _std != null)  _std.setSmallIconText(value);
  }

  public String getLargeIcon()
  {
    return _std == null ? null : _std.getLargeIconText();
  }

  public void setLargeIcon(String value)
  {
    if ( _std != null)  _std.setLargeIconText(value);
  }

  public String getEjbClass()
  {
    return _std == null ? null : _std.getEjbClassText();
  }

  public void setEjbClass(String value)
  {
    if ( _std != null)  _std.setEjbClassText(value);
  }

  public String getTransactionType()
  {
    return _std == null ? null : _std.getTransactionTypeText();
  }

  public void setTransactionType(String value)
  {
    if ( _std != null)  _std.setTransactionTypeText(value);
  }

  public String getMessageSelector()
  {
    return _std == null ? null : _std.getMessageSelectorText();
  }

  public void setMessageSelector(String value)
  {
    if ( _std != null)  _std.setMessageSelectorText(value);
  }

  public String getAcknowledgeMode()
  {
    return _std == null ? null : _std.getAcknowledgeModeText();
  }

  public void setAcknowledgeMode(String value)
  {
    if ( _std != null)  _std.setAcknowledgeModeText(value);
  }

  public MessageDrivenDestination getMessageDrivenDestination()
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination stdObj = _std == null ? null : _std.getMessageDrivenDestination();
    // Each call builds a new MessageDrivenDestination wrapper from the current std node; nothing
    // is cached, so two calls return distinct wrapper objects.
    return stdObj == null ? null : new MessageDrivenDestination(stdObj);
  }

  public void setMessageDrivenDestination(MessageDrivenDestination obj)
  {
    // Only the wrapper's std half is stored; passing null hands null to the std setter.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination stdObj = obj == null ? null : obj.getstd();
    if ( _std != null)  _std.setMessageDrivenDestination(stdObj);
  }

  public Collection getEnvEntry()
  {
    ArrayList res = new ArrayList();
    // Returns null rather than an empty list when std is absent or reports no array; otherwise it
    // returns one new EnvEntry wrapper per element, in array order.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[] arr = _std == null ? null : _std.getEnvEntry();
    if (arr == null) return null;
    for ( int i = 0; i < arr.length; i++  ) res.add(new EnvEntry(arr[i]));
    return res;
  }

  public EnvEntry getEnvEntryAt(int index)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry stdObj = _std == null ? null : _std.getEnvEntry(index);
    // Index handling is left to the std node; a null result from it yields null instead of a
    // wrapper.
    return stdObj == null ? null : new EnvEntry(stdObj);
  }

  public void setEnvEntry(Collection objs)
  {
    // Null wrappers and wrappers without a std half are skipped, then the whole std list is
    // replaced by what remains; for example, three wrappers with one null leave two entries.
    ArrayList res = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        EnvEntry obj = (EnvEntry)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry stdObj = obj == null ? null : obj.getstd();
        if (stdObj != null) res.add(stdObj);
      }
    if ( _std != null) _std.setEnvEntry((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[]{}));
  }

  public int getEnvEntryCount()
  {
    return _std == null ? 0 : _std.getEnvEntryCount();
  }

  public void addEnvEntry(EnvEntry obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry stdObj = obj == null ? null : obj.getstd();
    // Env entries are std-only, so nothing is mirrored into prop.
    if ( _std != null && stdObj != null ) _std.addEnvEntry(stdObj);
  }

  public void removeEnvEntry(EnvEntry obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry stdObj = obj == null ? null : obj.getstd();
    if ( _std != null && stdObj != null ) _std.removeEnvEntry(stdObj);
  }

  public Collection getEjbRef()
  {
    // pair std and prop entries; a std entry without a prop partner gets a new one added to _prop
    Collection tmp = CollectionUtil.pairwiseMatch(_std == null ? new Vector() : toVect(_std.getEjbRef()),
                                                  _prop == null ? new Vector() : toVect(_prop.getEjbRef()), new DtdComparator());
    ArrayList res = new ArrayList();
    for (Iterator it = tmp.iterator(); it.hasNext();)
    {
      // Each match is a two-slot array, with slot 0 from the std list and slot 1 from the prop
      // list, and either slot may be null. Matches without a std entry are dropped, so prop-only
      // references never appear in the result.
      Object[] arr = (Object[])it.next();
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef stdObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef)arr[0];
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef propObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef)arr[1];
      if (stdObj != null)
      {
        EjbRef obj = new EjbRef(stdObj, propObj);
        res.add(obj);
        // The wrapper's prop half is registered with _prop, so the next read finds it as a
        // partner. This changes _prop during a read and relies on _prop being non-null, which both
        // constructors ensure.
        if (propObj == null) _prop.addEjbRef(obj.getprop());
      }
    }
    return res;
  }

  public EjbRef getEjbRefAT(int index)
  {
    // Rebuilds the whole paired list on every call and then indexes it; an index outside 0..size-1
    // throws IndexOutOfBoundsException from ArrayList.get.
    return (EjbRef)((ArrayList)getEjbRef()).get(index);
  }

  public void setEjbRef(Vector objs)
  {
    // Std and prop halves go into separate arrays. A wrapper with only one half adds to one side
    // only, so the two arrays can differ in length; getEjbRef re-pairs them on the next read.
    ArrayList res = new ArrayList();
    ArrayList prop = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        EjbRef obj = (EjbRef)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef stdObj = obj == null ? null : obj.getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef propObj = obj == null ? null : obj.getprop();
        if (stdObj != null) res.add(stdObj);
        if (propObj != null) prop.add(propObj);
      }
    if ( _std != null) _std.setEjbRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[]{}));
    if ( _prop != null) _prop.setEjbRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[]{}));
  }

  public int getEjbRefCount()
  {
    // Counts by building the paired list, so only std-side references are counted, and prop
    // partners may be added as a side effect.
    return getEjbRef().size();
  }

  public void addEjbRef(EjbRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef propObj = obj == null ? null : obj.getprop();
    // Each half is added independently; a missing half on either side is skipped rather than
    // causing a failure.
    if ( _std != null && stdObj != null ) _std.addEjbRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.addEjbRef(propObj);
  }

  public void removeEjbRef(EjbRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef propObj = obj == null ? null : obj.getprop();
    // Removal likewise works per half, using the wrapper's own std and prop nodes.
    if ( _std != null && stdObj != null ) _std.removeEjbRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.removeEjbRef(propObj);
  }

  public EjbLocalRef getEjbLocalRefAT(int index)
  {
    // Same rebuild-and-index approach as getEjbRefAT, applied to local EJB references.
    return (EjbLocalRef)((ArrayList)getEjbLocalRef()).get(index);
  }

  public Collection getEjbLocalRef()
  {
    // Same pairing as getEjbRef, for local references: matches without a std entry are dropped,
    // and std entries without a partner get their wrapper's prop half added to _prop.
    Collection tmp = CollectionUtil.pairwiseMatch(_std == null ? new Vector() : toVect(_std.getEjbLocalRef()),
                                                  _prop == null ? new Vector() : toVect(_prop.getEjbLocalRef()), new DtdComparator());
    ArrayList res = new ArrayList();
    for (Iterator it = tmp.iterator(); it.hasNext();)
    {
      Object[] arr = (Object[])it.next();
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef stdObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef)arr[0];
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef propObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef)arr[1];
      if (stdObj != null)
      {
        EjbLocalRef obj = new EjbLocalRef(stdObj, propObj);
        res.add(obj);
        if (propObj == null) _prop.addEjbLocalRef(obj.getprop());
      }
    }
    return res;
  }

  public void setEjbLocalRef(Vector objs)
  {
    ArrayList res = new ArrayList();
    // Std and prop arrays are built separately, and each replaces its side's whole list, as in
    // setEjbRef.
    ArrayList prop = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        EjbLocalRef obj = (EjbLocalRef)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef stdObj = obj == null ? null : obj.getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef propObj = obj == null ? null : obj.getprop();
        if (stdObj != null) res.add(stdObj);
        if (propObj != null) prop.add(propObj);
      }
    if ( _std != null) _std.setEjbLocalRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[]{}));
    if ( _prop != null) _prop.setEjbLocalRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[]{}));
  }

  public int getEjbLocalRefCount()
  {
    // Has the same std-only counting and _prop side effect as getEjbRefCount, through
    // getEjbLocalRef.
    return getEjbLocalRef().size();
  }

  public void addEjbLocalRef(EjbLocalRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.addEjbLocalRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.addEjbLocalRef(propObj);
  }

  public void removeEjbLocalRef(EjbLocalRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.removeEjbLocalRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.removeEjbLocalRef(propObj);
  }

  public SecurityIdentity getSecurityIdentity()
  {
    // Security identity is std-only; each call returns a new wrapper, or null when std is absent
    // or holds none.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity stdObj = _std == null ? null : _std.getSecurityIdentity();
    return stdObj == null ? null : new SecurityIdentity(stdObj);
  }

  public void setSecurityIdentity(SecurityIdentity obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity stdObj = obj == null ? null : obj.getstd();
    if ( _std != null)  _std.setSecurityIdentity(stdObj);
  }

  public ResourceRef getResourceRefAT(int index)
  {
    return (ResourceRef)((ArrayList)getResourceRef()).get(index);
  }

  public Collection getResourceRef()
  {
    // Resource references use the same read-time pairing and _prop top-up as getEjbRef.
    Collection tmp = CollectionUtil.pairwiseMatch(_std == null ? new Vector() : toVect(_std.getResourceRef()),
                                                  _prop == null ? new Vector() : toVect(_prop.getResourceRef()), new DtdComparator());
    ArrayList res = new ArrayList();
    for (Iterator it = tmp.iterator(); it.hasNext();)
    {
      Object[] arr = (Object[])it.next();
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef stdObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef)arr[0];
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef propObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef)arr[1];
      if (stdObj != null)
      {
        ResourceRef obj = new ResourceRef(stdObj, propObj);
        res.add(obj);
        if (propObj == null) _prop.addResourceRef(obj.getprop());
      }
    }
    return res;
  }

  public void setResourceRef(Vector objs)
  {
    ArrayList res = new ArrayList();
    ArrayList prop = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        ResourceRef obj = (ResourceRef)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef stdObj = obj == null ? null : obj.getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef propObj = obj == null ? null : obj.getprop();
        if (stdObj != null) res.add(stdObj);
        if (propObj != null) prop.add(propObj);
      }
    if ( _std != null) _std.setResourceRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[]{}));
    if ( _prop != null) _prop.setResourceRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[]{}));
  }

  public int getResourceRefCount()
  {
    // Counts std-side resource references through the paired list, with the same possible _prop
    // additions.
    return getResourceRef().size();
  }

  public void addResourceRef(ResourceRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.addResourceRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.addResourceRef(propObj);
  }

  public void removeResourceRef(ResourceRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.removeResourceRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.removeResourceRef(propObj);
  }

  public ResourceEnvRef getResourceEnvRefAT(int index)
  {
    return (ResourceEnvRef)((ArrayList)getResourceEnvRef()).get(index);
  }

  public Collection getResourceEnvRef()
  {
    // Resource-environment references are paired the same way; unpartnered std entries add their
    // wrapper's prop half to _prop.
    Collection tmp = CollectionUtil.pairwiseMatch(_std == null ? new Vector() : toVect(_std.getResourceEnvRef()),
                                                  _prop == null ? new Vector() : toVect(_prop.getResourceEnvRef()), new DtdComparator());
    ArrayList res = new ArrayList();
    for (Iterator it = tmp.iterator(); it.hasNext();)
    {
      Object[] arr = (Object[])it.next();
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef stdObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef)arr[0];
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef propObj = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef)arr[1];
      if (stdObj != null)
      {
        ResourceEnvRef obj = new ResourceEnvRef(stdObj, propObj);
        res.add(obj);
        if (propObj == null) _prop.addResourceEnvRef(obj.getprop());
      }
    }
    return res;
  }

  public void setResourceEnvRef(Vector objs)
  {
    ArrayList res = new ArrayList();
    ArrayList prop = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        ResourceEnvRef obj = (ResourceEnvRef)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef stdObj = obj == null ? null : obj.getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef propObj = obj == null ? null : obj.getprop();
        if (stdObj != null) res.add(stdObj);
        if (propObj != null) prop.add(propObj);
      }
    if ( _std != null) _std.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[]{}));
    if ( _prop != null) _prop.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[]{}));
  }

  public int getResourceEnvRefCount()
  {
    // Counts std-side resource-environment references through the paired list, with the same
    // possible _prop additions.
    return getResourceEnvRef().size();
  }

  public void addResourceEnvRef(ResourceEnvRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.addResourceEnvRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.addResourceEnvRef(propObj);
  }

  public void removeResourceEnvRef(ResourceEnvRef obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef stdObj = obj == null ? null : obj.getstd();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef propObj = obj == null ? null : obj.getprop();
    if ( _std != null && stdObj != null ) _std.removeResourceEnvRef(stdObj);
    if ( _prop != null &&  propObj!= null ) _prop.removeResourceEnvRef(propObj);
  }

  public void setProperty(Collection objs)
  {
    // Properties are prop-only: null wrappers and wrappers without a prop half are dropped, and
    // the whole prop list is replaced.
    ArrayList res = new ArrayList();
    if (objs != null)
      for (Iterator it = objs.iterator(); it.hasNext();)
      {
        Property obj = (Property)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property propObj = obj == null ? null : obj.getprop();
        if (propObj != null) res.add(propObj);
      }
    if ( _prop != null) _prop.setProperty((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[]{}));
  }

  public Collection getProperty()
  {
    ArrayList res = new ArrayList();
    // Returns null, not an empty list, when prop is absent or reports no array.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] arr = _prop == null ? null : _prop.getProperty();
    if (arr == null) return null;
    for ( int i = 0; i < arr.length; i++  ) res.add(new Property(arr[i]));
    return res;
  }

  public Property getPropertyAt(int index)
  {
    // Index handling is left to the prop node; a null result from it yields null instead of a
    // wrapper.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property propObj = _prop == null ? null : _prop.getProperty(index);
    return propObj == null ? null : new Property(propObj);
  }

  public int getPropertyCount()
  {
    // Zero when prop is absent; unlike the reference counts, this reads the node's own count
    // without any pairing.
    return _prop == null ? 0 : _prop.getPropertyCount();
  }

  public void addProperty(Property obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property propObj = obj == null ? null : obj.getprop();
    if ( _prop != null && propObj != null ) _prop.addProperty(propObj);
  }

  public void removeProperty(Property obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property propObj = obj == null ? null : obj.getprop();
    if ( _prop != null && propObj != null ) _prop.removeProperty(propObj);
  }

  public String getMessageDrivenDestinationName()
  {
    // The destination and connection factory names live only in the prop half, separate from the
    // std-side MessageDrivenDestination element.
    return _prop == null ? null : _prop.getMessageDrivenDestinationNameText();
  }

  public void setMessageDrivenDestinationName(String value)
  {
    if ( _prop != null)  _prop.setMessageDrivenDestinationNameText(value);
  }

  public String getConnectionFactoryName()
  {
    return _prop == null ? null : _prop.getConnectionFactoryNameText();
  }

  public void setConnectionFactoryName(String value)
  {
    if ( _prop != null)  _prop.setConnectionFactoryNameText(value);
  }

  public Pool getPool()
  {
    // Pool is prop-only; returns null when prop is absent or holds no pool.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool propObj = _prop == null ? null : _prop.getPool();
    return propObj == null ? null : new Pool(propObj);
  }

  public void setPool(Pool obj)
  {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool propObj = obj == null ? null : obj.getprop();
    // A null argument passes null to the prop setter.
    if ( _prop != null)  _prop.setPool(propObj);
  }

}
