/*
 * Presents one application descriptor built from two parallel objects, a std part and a prop part,
 * and routes each member to the part that stores it. Description, display name, icon and security
 * roles live only in std, while properties and env defs live only in prop. Modules live in both
 * parts and are paired by key each time they are read. Validation runs on both parts and joins
 * their error lists, std errors first. Equality needs both parts equal, while the hash code uses
 * std alone, which still keeps equal objects hashing alike.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.enterprise.xml.toolkit.base.ApplicationBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class Application extends ApplicationBase implements Serializable {
  /**
   * Std half: id, description, display name, icon and security-role calls read and write only this
   * object.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application _std = null;
  public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application getstd() {
    return _std;
  }
  /**
   * Prop half: properties and env defs are kept only here, and it holds the prop side of each
   * module.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application _prop = null;
  public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application getprop() {
    return _prop;
  }
  public Application() {
    _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application();
    _prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application();
  }
  /**
   * Each null argument is replaced by a new empty part. When both parts carry XML keys, the new
   * part takes its key from the other so both halves share one key. With both arguments null, std
   * first takes prop's key and prop then takes that same key back, so both end up with prop's
   * original key.
   */
  public Application(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application stdValue, com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application propValue) {
    _std = stdValue == null ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application() : stdValue;
    _prop = propValue == null ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application() : propValue;
    if ((_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource)) {
      if (stdValue == null)
        ((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
      if (propValue == null)
        ((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
    }
  }
  public boolean equals(Object objValue) {
    if (objValue != null && !(objValue instanceof Application))
      return false;
    // A null argument gives null for both parts, so it equals this only when both fields are null
    // as well.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application removeMe = objValue == null ? null : ((Application)objValue).getstd();
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application epropertiesMe = objValue == null ? null : ((Application)objValue).getprop();
    boolean rc = true;
    boolean comprc =true;
    comprc = (_std == null && removeMe == null) ? true :((_std != null && removeMe != null) ? _std.equals(removeMe) : false);
    rc = rc & comprc;
    comprc =true;
    comprc = (_prop == null && epropertiesMe == null) ? true :((_prop != null && epropertiesMe != null) ? _prop.equals(epropertiesMe) : false);
    rc = rc & comprc;
    return rc;
  }

  /**
   * Only std feeds the hash; objects that are equal by equals have equal std parts, so their
   * hashes agree.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }
  /**
   * Copies the elements into a new Vector in order. getModule uses it to feed both module arrays
   * to the pairing step. A null array throws NullPointerException.
   */
  public Vector toVect(Object[] array) {
    Vector rc = new Vector();
    for (int i = 0; i < array.length; i++)
      rc.addElement(array[i]);
    return rc;
  }
  public boolean isValid() {
    java.util.ArrayList stdV = (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
    java.util.ArrayList ompV = (_prop == null ? new com.borland.xml.toolkit.ErrorList() : _prop.validate(false));
    // A null list from either validate call counts as empty, so the application is valid only when
    // neither part reports an error.
    if (stdV == null) stdV = new com.borland.xml.toolkit.ErrorList();
    if (ompV == null) ompV = new com.borland.xml.toolkit.ErrorList();
    if (stdV.isEmpty() && ompV.isEmpty())
      return true;
    else
      return false;
  }
  public java.util.Collection getValidationErrors() {
    com.borland.xml.toolkit.ErrorList tmpErrList = (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
    com.borland.xml.toolkit.ErrorList omptmpErrList = (_prop == null ? new com.borland.xml.toolkit.ErrorList() : _prop.validate(false));
    if (tmpErrList == null) tmpErrList = new com.borland.xml.toolkit.ErrorList();
    if (omptmpErrList == null) omptmpErrList = new com.borland.xml.toolkit.ErrorList();
    // Prop errors are appended to the list std returned, so that same list, grown in place, is
    // what the caller receives.
    tmpErrList.addAll(omptmpErrList);
    return tmpErrList;
  }
  public java.util.Collection getValidationErrors(boolean off) {
    // Same merge as the no-argument form, with the flag passed unchanged to both validate calls.
    com.borland.xml.toolkit.ErrorList tmpErrList = (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(off));
    com.borland.xml.toolkit.ErrorList omptmpErrList = (_prop == null ? new com.borland.xml.toolkit.ErrorList() : _prop.validate(off));
    if (tmpErrList == null) tmpErrList = new com.borland.xml.toolkit.ErrorList();
    if (omptmpErrList == null) omptmpErrList = new com.borland.xml.toolkit.ErrorList();
    tmpErrList.addAll(omptmpErrList);
    return tmpErrList;
  }
  public java.lang.String getXmlTagName() {
    java.lang.String rc = "";
    // Prefers std's tag name and falls back to prop's; the result is null only when both parts are
    // missing.
    rc = ((_std == null && _prop == null) ? null : (_std == null ? _prop.get_TagName() : _std.get_TagName()));
    return rc;
  }
  /**
   * The id is read only from std, even when prop exists.
   */
  public java.lang.String getId() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.getId());
    return rc;
  }
  /**
   * Stored as std's description text; nothing happens without std.
   */
  public void setDescription(java.lang.String description) {
    if (_std != null)
      _std.setDescriptionText(description);
  }
  public void setId(java.lang.String id) {
    if (_std != null)
      _std.setId(id);
  }
  public java.lang.String getDescription() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.getDescriptionText());
    return rc;
  }
  public Icon getIcon() {
    Icon rc = null;
    // Wraps std's icon in a new Icon on each call, or returns null when std or its icon is
    // missing.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon tmpValue =(_std == null ? null : _std.getIcon());
    rc = (tmpValue == null ? null : new Icon(tmpValue));
    return rc;
  }
  public void setIcon(Icon icon) {
    // Only the std side of the wrapper is stored; a null icon is passed on as null to std's
    // setIcon.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon tmpValue =(icon == null ? null : icon.getstd());
    if (_std != null)
      _std.setIcon(tmpValue);
  }
  public java.lang.String getDisplayName() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.getDisplayNameText());
    return rc;
  }
  public void setDisplayName(java.lang.String displayName) {
    if (_std != null)
      _std.setDisplayNameText(displayName);
  }
  /**
   * Rebuilds the full paired list through getModule and indexes into it. An index outside zero to
   * count minus one throws IndexOutOfBoundsException. Any unpaired std modules also get their prop
   * entries added as a side effect.
   */
  public Module getModuleAT(int index) {
    Module rc = null;
    rc = (Module)((ArrayList)this.getModule()).get(index);
    return rc;
  }
  public java.util.Collection getModule() {
    // A missing part contributes an empty collection, so pairing still runs on the part that is
    // present.
    java.util.Collection tmpstd = (_std == null ? new Vector() : toVect(_std.getModule()));
    java.util.Collection tmpprop = (_prop == null ? new Vector() : toVect(_prop.getModule()));
    // pair standard and property modules; a missing property entry is created and added
    java.util.Collection tmpv = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(tmpstd, tmpprop, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());
    ArrayList rc = new ArrayList();
    for (Iterator ii = tmpv.iterator(); ii.hasNext();) {
      // Each pair holds the std module at index 0 and the prop module at index 1, and either may
      // be null.
      Object[] tmpPair = (Object[])ii.next();
      com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module stdrItem = (com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module) tmpPair[0];
      com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module eprItem = (com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module) tmpPair[1];
      // Pairs with no std module are left out of the result, so a prop module without a std match
      // is not returned but stays in prop.
      if (stdrItem != null) {
        Module r = new Module(stdrItem,eprItem);
        rc.add(r);
        // When the pair had no prop module, the one held by the new wrapper is stored in prop.
        // Reading modules can therefore change prop, and a second call finds that pair complete.
        if (eprItem == null)
          _prop.addModule(r.getprop());
      }
    }
    return rc;
  }
  /**
   * Replaces both parts' module lists. Each wrapper is split into its std and prop module, and
   * null wrappers and null halves are skipped, so the two arrays can differ in length. A null
   * vector leaves both parts with empty arrays.
   */
  public void setModule(Vector array) {
    ArrayList ompArray = new ArrayList();
    ArrayList stdArray = new ArrayList();
    if (array != null)
      for (Iterator ii = array.iterator(); ii.hasNext();) {
        Module cobj = (Module)ii.next();
        com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module stdItem = (cobj == null ? null : cobj.getstd());
        com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module ompItem = (cobj == null ? null : cobj.getprop());
        if (stdItem != null)
          stdArray.add(stdItem);
        if  (ompItem != null)
          ompArray.add(ompItem);
      }
    if (_std != null)
      _std.setModule((com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module[])stdArray.toArray(new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module[0]));
    if (_prop != null)
      _prop.setModule((com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module[])ompArray.toArray(new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module[0]));
  }
  /**
   * Counts by building the paired list, so the result matches getModule and carries the same
   * additions to prop.
   */
  public int getModuleCount() {
    return getModule().size();
  }
  /**
   * Each half goes to its own part; a null wrapper, a null half or a missing part leaves that part
   * unchanged.
   */
  public void addModule(Module tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module stdItem = (tmpObj == null ? null : tmpObj.getstd());
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_std != null)
      if (stdItem != null)
        _std.addModule(stdItem);
    if (_prop != null)
      if (ompItem != null)
        _prop.addModule(ompItem);
  }
  /**
   * Removal mirrors addModule: each half is removed from its own part, and null halves or parts
   * are skipped.
   */
  public void removeModule(Module tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module stdItem = (tmpObj == null ? null : tmpObj.getstd());
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Module ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_std != null)
      if (stdItem != null)
        _std.removeModule(stdItem);
    if (_prop != null)
      if (ompItem != null)
        _prop.removeModule(ompItem);
  }
  /**
   * Returns null rather than an empty list when std is missing or has no role array; otherwise it
   * wraps each role in order in a new SecurityRole.
   */
  public java.util.Collection getSecurityRole() {
    ArrayList rc = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole[] tmpArray = (_std == null ? null : _std.getSecurityRole());
    if (tmpArray == null) return null;
    else {
      for (int i = 0; i < tmpArray.length; i++)
        rc.add(new SecurityRole(tmpArray[i]));
    }
    return rc;
  }
  public SecurityRole getSecurityRoleAt(int index) {
    SecurityRole rc = null;
    // Wraps std's role at the index, or returns null when std or the role there is missing.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole tmpObj = (_std == null ? null : _std.getSecurityRole(index));
    rc = (tmpObj == null ? null : new SecurityRole(tmpObj));
    return rc;
  }
  /**
   * Security roles exist only in std. Null entries and wrappers without a std role are skipped,
   * and a null collection leaves std with an empty role array.
   */
  public void setSecurityRole(java.util.Collection array) {
    ArrayList stdArray = new ArrayList();
    if (array != null)
      for (Iterator ii = array.iterator(); ii.hasNext();) {
        SecurityRole cobj = (SecurityRole)ii.next();
        com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole stdItem = (cobj == null ? null : cobj.getstd());
        if (stdItem != null)
          stdArray.add(stdItem);
      }
    if (_std != null)
      _std.setSecurityRole((com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole[])stdArray.toArray(new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole[0]));
  }
  public int getSecurityRoleCount() {
    // Reads std's count directly instead of building wrappers, and gives 0 when std is missing.
    return (_std == null ? 0 : _std.getSecurityRoleCount());
  }
  /**
   * Ignored when the role, its std half or std itself is null.
   */
  public void addSecurityRole(SecurityRole tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole stdItem = (tmpObj == null ? null : tmpObj.getstd());
    if (_std != null)
      if (stdItem != null)
        _std.addSecurityRole(stdItem);
  }
  public void removeSecurityRole(SecurityRole tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole stdItem = (tmpObj == null ? null : tmpObj.getstd());
    if (_std != null)
      if (stdItem != null)
        _std.removeSecurityRole(stdItem);
  }
  /**
   * Properties exist only in prop. The prop half of each wrapper is collected and null ones are
   * dropped, and a null collection leaves an empty array.
   */
  public void setProperty(java.util.Collection array) {
    ArrayList ompArray = new ArrayList();
    if (array != null)
      for (Iterator ii = array.iterator(); ii.hasNext();) {
        Property cobj = (Property)ii.next();
        com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property ompItem = (cobj == null ? null : cobj.getprop());
        if (ompItem != null)
          ompArray.add(ompItem);
      }
    if (_prop != null)
      _prop.setProperty((com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property[])ompArray.toArray(new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property[0]));
  }
  public java.util.Collection getProperty() {
    ArrayList rc = new ArrayList();
    // Null, not an empty list, when prop is missing or has no property array.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property[] tmpArray = (_prop == null ? null : _prop.getProperty());
    if (tmpArray == null) return null;
    else{
      for (int i = 0; i < tmpArray.length; i++)
        rc.add(new Property(tmpArray[i]));
    }
    return rc;
  }
  public Property getPropertyAt(int index) {
    Property rc = null;
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property tmpObj = (_prop == null ? null : _prop.getProperty(index));
    rc = (tmpObj == null ? null : new Property(tmpObj));
    return rc;
  }
  /**
   * Wraps prop's env def at the index, or returns null when prop or the entry is missing.
   */
  public EnvDef getEnvDefAt(int index) {
    EnvDef rc = null;
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef tmpObj = (_prop == null ? null : _prop.getEnvDef(index));
    rc = (tmpObj == null ? null : new EnvDef(tmpObj));
    return rc;
  }
  public java.util.Collection getEnvDef() {
    ArrayList rc = new ArrayList();
    // Like getProperty, this returns null instead of an empty list when prop or its array is
    // missing.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef[] tmpArray = (_prop == null ? null : _prop.getEnvDef());
    if (tmpArray == null) return null;
    else{
      for (int i = 0; i < tmpArray.length; i++)
        rc.add(new EnvDef(tmpArray[i]));
    }
    return rc;
  }
  /**
   * Env defs are stored only in prop. Wrappers with no prop half are skipped, and a null
   * collection leaves prop with an empty array.
   */
  public void setEnvDef(java.util.Collection array) {
    ArrayList ompArray = new ArrayList();
    if (array != null)
      for (Iterator ii = array.iterator(); ii.hasNext();) {
        EnvDef cobj = (EnvDef)ii.next();
        com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef ompItem = (cobj == null ? null : cobj.getprop());
        if (ompItem != null)
          ompArray.add(ompItem);
      }
    if (_prop != null)
      _prop.setEnvDef((com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef[])ompArray.toArray(new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef[0]));
  }
  public int getEnvDefCount() {
    // Reads the count from prop, or 0 when prop is missing.
    return (_prop == null ? 0 : _prop.getEnvDefCount());
  }
  public void addEnvDef(EnvDef tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_prop != null)
      if (ompItem != null)
        _prop.addEnvDef(ompItem);
  }
  public void removeEnvDef(EnvDef tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_prop != null)
      if (ompItem != null)
        _prop.removeEnvDef(ompItem);
  }
  public int getPropertyCount() {
    return (_prop == null ? 0 : _prop.getPropertyCount());
  }
  /**
   * Skipped when the property, its prop half or prop itself is null.
   */
  public void addProperty(Property tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_prop != null)
      if (ompItem != null)
        _prop.addProperty(ompItem);
  }
  /**
   * Removes only the prop half and does nothing when it or prop is missing.
   */
  public void removeProperty(Property tmpObj) {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property ompItem = (tmpObj == null ? null : tmpObj.getprop());
    if (_prop != null)
      if (ompItem != null)
        _prop.removeProperty(ompItem);
  }
}
