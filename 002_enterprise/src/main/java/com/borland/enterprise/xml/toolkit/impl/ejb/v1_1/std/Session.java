/*
 * Maps one session XML element to an object with an id attribute, ten single-child slots and four
 * ordered child lists. unmarshal walks an Element's children in order and routes each one to the
 * matching setter or add method. marshal rebuilds an Element with the children in a fixed order.
 * Comments read ahead of a child element travel with that child, and trailing ones stay on the
 * session. The setters and add methods link the children they store back to this object through
 * _setParent, and validate visits the same children in the same order, flagging the six required
 * ones when they are missing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.enterprise.xml.toolkit.keys.BeanKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the parsed children as typed objects. A null singular field means that child is absent,
 * and the list fields start empty.
 */
public class Session extends BeanKey {
  /**
   * Element name that marshal reads through get_TagName. unmarshal never compares the incoming
   * element's name with it, so it builds a Session from whatever element it is given.
   */
  public static String _tagName = "session";
  /**
   * unmarshal fills this from the element's "id" attribute, and marshal always writes it back
   * through id.marshal().
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
  /**
   * The description, display name and two icon fields are optional: validate checks them only when
   * they are non-null.
   */
  protected Description _objDescription;
  protected DisplayName _objDisplayName;
  protected SmallIcon _objSmallIcon;
  protected LargeIcon _objLargeIcon;
  /**
   * From here through _objTransactionType, validate adds an ElementError when the field is null,
   * so these six children must be set for a session to validate cleanly.
   */
  protected EjbName _objEjbName;
  protected Home _objHome;
  protected Remote _objRemote;
  protected EjbClass _objEjbClass;
  protected SessionType _objSessionType;
  protected TransactionType _objTransactionType;
  /**
   * Repeating children, kept in document order. They start empty and the shown code never assigns
   * null to them, but entries may be null after an array setter is passed one.
   */
  protected ArrayList _objEnvEntry = new ArrayList();
  protected ArrayList _objEjbRef = new ArrayList();
  protected ArrayList _objSecurityRoleRef = new ArrayList();
  protected ArrayList _objResourceRef = new ArrayList();

  /**
   * Creates an empty session. unmarshal starts from this, and a fresh instance fails validate
   * until the six required children are set.
   */
  public Session() {
  }

  public String getId() {
    return id.getValue();
  }

  public void setId(String value) {
    id.setValue(value);
  }

  /**
   * Reads through to the child object. Returns null when no Description child is held.
   */
  public String getDescriptionText() {
    return (_objDescription == null) ? null : _objDescription.getText();
  }

  /**
   * A null value drops the whole child rather than storing null text. Otherwise the existing child
   * is reused, so only its text changes, and a new one is created the first time. The parent link
   * is set every call, which covers a child just created here.
   */
  public void setDescriptionText(String value) {
    if (value == null) {
      _objDescription = null;
      return;
    }
    if (_objDescription == null)
      _objDescription = new Description();
    _objDescription.setText(value);
    _objDescription._setParent(this);
  }

  /**
   * Returns the live child, so edits made to it change this session directly.
   */
  public Description getDescription() {
    return _objDescription;
  }

  /**
   * Replaces the child outright. The previous child is simply released and its parent link is not
   * cleared. A null argument clears the slot and skips _setParent.
   */
  public void setDescription(Description obj) {
    _objDescription = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getDisplayNameText() {
    return (_objDisplayName == null) ? null : _objDisplayName.getText();
  }

  /**
   * Same create-or-reuse rule as setDescriptionText, applied to the display name.
   */
  public void setDisplayNameText(String value) {
    if (value == null) {
      _objDisplayName = null;
      return;
    }
    if (_objDisplayName == null)
      _objDisplayName = new DisplayName();
    _objDisplayName.setText(value);
    _objDisplayName._setParent(this);
  }

  public DisplayName getDisplayName() {
    return _objDisplayName;
  }

  public void setDisplayName(DisplayName obj) {
    _objDisplayName = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getSmallIconText() {
    return (_objSmallIcon == null) ? null : _objSmallIcon.getText();
  }

  /**
   * Same create-or-reuse rule as setDescriptionText, for the small icon.
   */
  public void setSmallIconText(String value) {
    if (value == null) {
      _objSmallIcon = null;
      return;
    }
    if (_objSmallIcon == null)
      _objSmallIcon = new SmallIcon();
    _objSmallIcon.setText(value);
    _objSmallIcon._setParent(this);
  }

  public SmallIcon getSmallIcon() {
    return _objSmallIcon;
  }

  public void setSmallIcon(SmallIcon obj) {
    _objSmallIcon = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getLargeIconText() {
    return (_objLargeIcon == null) ? null : _objLargeIcon.getText();
  }

  /**
   * Same create-or-reuse rule as setDescriptionText, for the large icon.
   */
  public void setLargeIconText(String value) {
    if (value == null) {
      _objLargeIcon = null;
      return;
    }
    if (_objLargeIcon == null)
      _objLargeIcon = new LargeIcon();
    _objLargeIcon.setText(value);
    _objLargeIcon._setParent(this);
  }

  public LargeIcon getLargeIcon() {
    return _objLargeIcon;
  }

  public void setLargeIcon(LargeIcon obj) {
    _objLargeIcon = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getEjbNameText() {
    return (_objEjbName == null) ? null : _objEjbName.getText();
  }

  /**
   * EjbName is required by validate, so passing null here removes the child and makes the session
   * invalid again.
   */
  public void setEjbNameText(String value) {
    if (value == null) {
      _objEjbName = null;
      return;
    }
    if (_objEjbName == null)
      _objEjbName = new EjbName();
    _objEjbName.setText(value);
    _objEjbName._setParent(this);
  }

  public EjbName getEjbName() {
    return _objEjbName;
  }

  /**
   * Null clears a required child, and validate then reports it as missing.
   */
  public void setEjbName(EjbName obj) {
    _objEjbName = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getHomeText() {
    return (_objHome == null) ? null : _objHome.getText();
  }

  /**
   * Home is required, so a null value here leads to an ElementError in validate.
   */
  public void setHomeText(String value) {
    if (value == null) {
      _objHome = null;
      return;
    }
    if (_objHome == null)
      _objHome = new Home();
    _objHome.setText(value);
    _objHome._setParent(this);
  }

  public Home getHome() {
    return _objHome;
  }

  public void setHome(Home obj) {
    _objHome = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getRemoteText() {
    return (_objRemote == null) ? null : _objRemote.getText();
  }

  /**
   * Remote is required, so a null value here leads to an ElementError in validate.
   */
  public void setRemoteText(String value) {
    if (value == null) {
      _objRemote = null;
      return;
    }
    if (_objRemote == null)
      _objRemote = new Remote();
    _objRemote.setText(value);
    _objRemote._setParent(this);
  }

  public Remote getRemote() {
    return _objRemote;
  }

  public void setRemote(Remote obj) {
    _objRemote = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getEjbClassText() {
    return (_objEjbClass == null) ? null : _objEjbClass.getText();
  }

  /**
   * EjbClass is required, so a null value here leads to an ElementError in validate.
   */
  public void setEjbClassText(String value) {
    if (value == null) {
      _objEjbClass = null;
      return;
    }
    if (_objEjbClass == null)
      _objEjbClass = new EjbClass();
    _objEjbClass.setText(value);
    _objEjbClass._setParent(this);
  }

  public EjbClass getEjbClass() {
    return _objEjbClass;
  }

  public void setEjbClass(EjbClass obj) {
    _objEjbClass = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getSessionTypeText() {
    return (_objSessionType == null) ? null : _objSessionType.getText();
  }

  /**
   * SessionType is required, so a null value here leads to an ElementError in validate.
   */
  public void setSessionTypeText(String value) {
    if (value == null) {
      _objSessionType = null;
      return;
    }
    if (_objSessionType == null)
      _objSessionType = new SessionType();
    _objSessionType.setText(value);
    _objSessionType._setParent(this);
  }

  public SessionType getSessionType() {
    return _objSessionType;
  }

  public void setSessionType(SessionType obj) {
    _objSessionType = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  public String getTransactionTypeText() {
    return (_objTransactionType == null) ? null : _objTransactionType.getText();
  }

  /**
   * TransactionType is required, so a null value here leads to an ElementError in validate.
   */
  public void setTransactionTypeText(String value) {
    if (value == null) {
      _objTransactionType = null;
      return;
    }
    if (_objTransactionType == null)
      _objTransactionType = new TransactionType();
    _objTransactionType.setText(value);
    _objTransactionType._setParent(this);
  }

  public TransactionType getTransactionType() {
    return _objTransactionType;
  }

  public void setTransactionType(TransactionType obj) {
    _objTransactionType = obj;
    if (obj == null)
      return;
    obj._setParent(this);
  }

  /**
   * Builds a new typed array on every call. Reordering or replacing array slots does not change
   * this session, though the entry objects themselves are shared.
   */
  public EnvEntry[] getEnvEntry() {
    return (EnvEntry[])_objEnvEntry.toArray(new EnvEntry[0]);
  }

  /**
   * A null or empty array empties the current list in place. Any other array replaces the list
   * with a fresh ArrayList over its entries, so later writes to the array do not reach this
   * session. Null entries are kept but get no parent link, and marshal and validate skip them. For
   * example, {a, null, b} gives a count of 3 but marshals two entries.
   */
  public void setEnvEntry(EnvEntry[] value) {
    if (value == null || value.length == 0) {
      _objEnvEntry.clear();
      return;
    }
    _objEnvEntry = new ArrayList(Arrays.asList(value));
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null)
        continue;
      value[i]._setParent(this);
    }
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count-1, as ArrayList.get does.
   */
  public EnvEntry getEnvEntry(int index) {
    return (EnvEntry)_objEnvEntry.get(index);
  }

  /**
   * Null means remove, so later entries shift down and the count drops. With three entries,
   * setEnvEntry(0, null) moves the old entries 1 and 2 to indexes 0 and 1. A non-null value
   * replaces in place and is linked to this session.
   */
  public void setEnvEntry(int index, EnvEntry obj) {
    if (obj == null)
      removeEnvEntry(index);
    else {
      _objEnvEntry.set(index, obj);
      obj._setParent(this);
    }
  }

  public int getEnvEntryCount() {
    return _objEnvEntry.size();
  }

  public boolean isNoEnvEntry() {
    return _objEnvEntry.size() == 0;
  }

  /**
   * Read-only view over whichever list object is current. It reflects later adds and removes. A
   * view taken before setEnvEntry(array) swaps in a new list keeps showing the old list.
   */
  public List getEnvEntryList() {
    return Collections.unmodifiableList(_objEnvEntry);
  }

  /**
   * A null argument is refused with false and nothing is stored. Otherwise the parent link is made
   * before the add, and the result is ArrayList.add's, which is true.
   */
  public boolean addEnvEntry(EnvEntry obj) {
    if (obj == null)
      return false;
    obj._setParent(this);
    return _objEnvEntry.add(obj);
  }

  /**
   * Links parents only for entries that are XmlObject instances, but addAll then appends every
   * entry of the collection, nulls and other types included. Returns false for a null collection,
   * and addAll returns false for an empty one.
   */
  public boolean addEnvEntry(Collection col) {
    if (col == null)
      return false;
    Iterator iter = col.iterator();
    while (iter.hasNext()) {
      Object o = iter.next();
      if (o == null || !(o instanceof XmlObject))
        continue;
      ((XmlObject)o)._setParent(this);
    }
    return _objEnvEntry.addAll(col);
  }

  /**
   * Returns the removed entry, and entries after it shift down one index.
   */
  public EnvEntry removeEnvEntry(int index) {
    return (EnvEntry)_objEnvEntry.remove(index);
  }

  /**
   * Removes the first entry that is equal to obj, returning false if none matched. The removed
   * entry keeps its parent link.
   */
  public boolean removeEnvEntry(EnvEntry obj) {
    return _objEnvEntry.remove(obj);
  }

  /**
   * Empties the list object in place, so views from getEnvEntryList see it empty too.
   */
  public void clearEnvEntryList() {
    _objEnvEntry.clear();
  }

  public EjbRef[] getEjbRef() {
    return (EjbRef[])_objEjbRef.toArray(new EjbRef[0]);
  }

  /**
   * Same null, empty and replace rules as setEnvEntry(EnvEntry[]), applied to the EJB reference
   * list.
   */
  public void setEjbRef(EjbRef[] value) {
    if (value == null || value.length == 0) {
      _objEjbRef.clear();
      return;
    }
    _objEjbRef = new ArrayList(Arrays.asList(value));
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null)
        continue;
      value[i]._setParent(this);
    }
  }

  public EjbRef getEjbRef(int index) {
    return (EjbRef)_objEjbRef.get(index);
  }

  /**
   * As with setEnvEntry(int, EnvEntry), a null value removes the entry and shifts later ones down.
   */
  public void setEjbRef(int index, EjbRef obj) {
    if (obj == null)
      removeEjbRef(index);
    else {
      _objEjbRef.set(index, obj);
      obj._setParent(this);
    }
  }

  public int getEjbRefCount() {
    return _objEjbRef.size();
  }

  public boolean isNoEjbRef() {
    return _objEjbRef.size() == 0;
  }

  public List getEjbRefList() {
    return Collections.unmodifiableList(_objEjbRef);
  }

  public boolean addEjbRef(EjbRef obj) {
    if (obj == null)
      return false;
    obj._setParent(this);
    return _objEjbRef.add(obj);
  }

  /**
   * As with addEnvEntry(Collection), every entry is appended, but only XmlObject entries get a
   * parent link.
   */
  public boolean addEjbRef(Collection col) {
    if (col == null)
      return false;
    Iterator iter = col.iterator();
    while (iter.hasNext()) {
      Object o = iter.next();
      if (o == null || !(o instanceof XmlObject))
        continue;
      ((XmlObject)o)._setParent(this);
    }
    return _objEjbRef.addAll(col);
  }

  public EjbRef removeEjbRef(int index) {
    return (EjbRef)_objEjbRef.remove(index);
  }

  public boolean removeEjbRef(EjbRef obj) {
    return _objEjbRef.remove(obj);
  }

  public void clearEjbRefList() {
    _objEjbRef.clear();
  }

  public SecurityRoleRef[] getSecurityRoleRef() {
    return (SecurityRoleRef[])_objSecurityRoleRef.toArray(new SecurityRoleRef[0]);
  }

  /**
   * Same null, empty and replace rules as setEnvEntry(EnvEntry[]), for the security role
   * references.
   */
  public void setSecurityRoleRef(SecurityRoleRef[] value) {
    if (value == null || value.length == 0) {
      _objSecurityRoleRef.clear();
      return;
    }
    _objSecurityRoleRef = new ArrayList(Arrays.asList(value));
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null)
        continue;
      value[i]._setParent(this);
    }
  }

  public SecurityRoleRef getSecurityRoleRef(int index) {
    return (SecurityRoleRef)_objSecurityRoleRef.get(index);
  }

  /**
   * A null value removes the entry at index, as in setEnvEntry(int, EnvEntry).
   */
  public void setSecurityRoleRef(int index, SecurityRoleRef obj) {
    if (obj == null)
      removeSecurityRoleRef(index);
    else {
      _objSecurityRoleRef.set(index, obj);
      obj._setParent(this);
    }
  }

  public int getSecurityRoleRefCount() {
    return _objSecurityRoleRef.size();
  }

  public boolean isNoSecurityRoleRef() {
    return _objSecurityRoleRef.size() == 0;
  }

  public List getSecurityRoleRefList() {
    return Collections.unmodifiableList(_objSecurityRoleRef);
  }

  public boolean addSecurityRoleRef(SecurityRoleRef obj) {
    if (obj == null)
      return false;
    obj._setParent(this);
    return _objSecurityRoleRef.add(obj);
  }

  /**
   * Appends every entry and links parents only for XmlObject ones, as addEnvEntry(Collection)
   * does.
   */
  public boolean addSecurityRoleRef(Collection col) {
    if (col == null)
      return false;
    Iterator iter = col.iterator();
    while (iter.hasNext()) {
      Object o = iter.next();
      if (o == null || !(o instanceof XmlObject))
        continue;
      ((XmlObject)o)._setParent(this);
    }
    return _objSecurityRoleRef.addAll(col);
  }

  public SecurityRoleRef removeSecurityRoleRef(int index) {
    return (SecurityRoleRef)_objSecurityRoleRef.remove(index);
  }

  public boolean removeSecurityRoleRef(SecurityRoleRef obj) {
    return _objSecurityRoleRef.remove(obj);
  }

  public void clearSecurityRoleRefList() {
    _objSecurityRoleRef.clear();
  }

  public ResourceRef[] getResourceRef() {
    return (ResourceRef[])_objResourceRef.toArray(new ResourceRef[0]);
  }

  /**
   * Same null, empty and replace rules as setEnvEntry(EnvEntry[]), for the resource references.
   */
  public void setResourceRef(ResourceRef[] value) {
    if (value == null || value.length == 0) {
      _objResourceRef.clear();
      return;
    }
    _objResourceRef = new ArrayList(Arrays.asList(value));
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null)
        continue;
      value[i]._setParent(this);
    }
  }

  public ResourceRef getResourceRef(int index) {
    return (ResourceRef)_objResourceRef.get(index);
  }

  /**
   * A null value removes the entry at index, as in setEnvEntry(int, EnvEntry).
   */
  public void setResourceRef(int index, ResourceRef obj) {
    if (obj == null)
      removeResourceRef(index);
    else {
      _objResourceRef.set(index, obj);
      obj._setParent(this);
    }
  }

  public int getResourceRefCount() {
    return _objResourceRef.size();
  }

  public boolean isNoResourceRef() {
    return _objResourceRef.size() == 0;
  }

  public List getResourceRefList() {
    return Collections.unmodifiableList(_objResourceRef);
  }

  public boolean addResourceRef(ResourceRef obj) {
    if (obj == null)
      return false;
    obj._setParent(this);
    return _objResourceRef.add(obj);
  }

  /**
   * Appends every entry and links parents only for XmlObject ones, as addEnvEntry(Collection)
   * does.
   */
  public boolean addResourceRef(Collection col) {
    if (col == null)
      return false;
    Iterator iter = col.iterator();
    while (iter.hasNext()) {
      Object o = iter.next();
      if (o == null || !(o instanceof XmlObject))
        continue;
      ((XmlObject)o)._setParent(this);
    }
    return _objResourceRef.addAll(col);
  }

  public ResourceRef removeResourceRef(int index) {
    return (ResourceRef)_objResourceRef.remove(index);
  }

  public boolean removeResourceRef(ResourceRef obj) {
    return _objResourceRef.remove(obj);
  }

  public void clearResourceRefList() {
    _objResourceRef.clear();
  }

  /**
   * Builds a new Element on each call. Child order comes from the order of the blocks below, not
   * the order in which children were set or read, so an unmarshal then marshal round trip puts
   * children into this order.
   */
  public Element marshal() {
    Element marshalObj = new Element(get_TagName());
    // Added on every call, whether or not setId was ever called.
    marshalObj.addAttribute(id.marshal());
    if (_objDescription != null) {
      // Each child's comments go in just before its content, so comments that unmarshal attached
      // to a child come back out in front of that same child.
      marshalObj.addComment(_objDescription._marshalCommentList());
      marshalObj.addContent(_objDescription.marshal());
    }
    if (_objDisplayName != null) {
      marshalObj.addComment(_objDisplayName._marshalCommentList());
      marshalObj.addContent(_objDisplayName.marshal());
    }
    if (_objSmallIcon != null) {
      marshalObj.addComment(_objSmallIcon._marshalCommentList());
      marshalObj.addContent(_objSmallIcon.marshal());
    }
    if (_objLargeIcon != null) {
      marshalObj.addComment(_objLargeIcon._marshalCommentList());
      marshalObj.addContent(_objLargeIcon.marshal());
    }
    if (_objEjbName != null) {
      marshalObj.addComment(_objEjbName._marshalCommentList());
      marshalObj.addContent(_objEjbName.marshal());
    }
    if (_objHome != null) {
      marshalObj.addComment(_objHome._marshalCommentList());
      marshalObj.addContent(_objHome.marshal());
    }
    if (_objRemote != null) {
      marshalObj.addComment(_objRemote._marshalCommentList());
      marshalObj.addContent(_objRemote.marshal());
    }
    if (_objEjbClass != null) {
      marshalObj.addComment(_objEjbClass._marshalCommentList());
      marshalObj.addContent(_objEjbClass.marshal());
    }
    if (_objSessionType != null) {
      marshalObj.addComment(_objSessionType._marshalCommentList());
      marshalObj.addContent(_objSessionType.marshal());
    }
    if (_objTransactionType != null) {
      marshalObj.addComment(_objTransactionType._marshalCommentList());
      marshalObj.addContent(_objTransactionType.marshal());
    }
    // List entries follow all singular children, one list after another, and null entries are
    // skipped.
    for (Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
      EnvEntry el = (EnvEntry)iter.next();
      if (el == null)
        continue;
      marshalObj.addComment(el._marshalCommentList());
      marshalObj.addContent(el.marshal());
    }
    for (Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
      EjbRef el = (EjbRef)iter.next();
      if (el == null)
        continue;
      marshalObj.addComment(el._marshalCommentList());
      marshalObj.addContent(el.marshal());
    }
    for (Iterator iter = _objSecurityRoleRef.iterator(); iter.hasNext();) {
      SecurityRoleRef el = (SecurityRoleRef)iter.next();
      if (el == null)
        continue;
      marshalObj.addComment(el._marshalCommentList());
      marshalObj.addContent(el.marshal());
    }
    for (Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
      ResourceRef el = (ResourceRef)iter.next();
      if (el == null)
        continue;
      marshalObj.addComment(el._marshalCommentList());
      marshalObj.addContent(el.marshal());
    }
    // Comments that followed the last child element, kept by unmarshal as bottom comments, are
    // written last.
    marshalObj.addComment(_marshalBottomCommentList());
    return marshalObj;
  }

  /**
   * Returns null for a null element. Otherwise it walks the child objects in order, buffering
   * comments until the next element, which receives them.
   */
  public static Session unmarshal(Element element) {
    if (element == null)
      return null;
    Session obj = new Session();
    if (obj != null) {
      // Copies whatever getAttribute returns for "id", including its result for an element that
      // has no such attribute.
      obj.id.setValue(element.getAttribute("id"));
    }
    ArrayList commentList = null;
    // Text and other child objects that are neither Comment nor Element fall through both branches
    // and are ignored.
    for (Iterator iter = element.getChildObjects().iterator(); iter.hasNext();) {
      Object o = iter.next();
      if (o instanceof Comment) {
        if (commentList == null)
          commentList = new ArrayList(2);
        commentList.add(o);
      } else if (o instanceof Element) {
        Element el = (Element)o;
        String elName = el.getName();
        // These are separate ifs, not else-ifs, so an element is handed to every class whose tag
        // name equals it. A repeated singular element replaces the earlier one through its setter.
        // For example, children [comment c1, EjbName element X, EjbName element Y] leave Y as the
        // EjbName, with c1 attached to X only.
        if (elName.equals(Description._tagName)) {
          Description el_obj = Description.unmarshal(el);
          obj.setDescription(el_obj);
          // The comments go onto the child after it is stored. commentList is null here when no
          // comment came before this element.
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(DisplayName._tagName)) {
          DisplayName el_obj = DisplayName.unmarshal(el);
          obj.setDisplayName(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(SmallIcon._tagName)) {
          SmallIcon el_obj = SmallIcon.unmarshal(el);
          obj.setSmallIcon(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(LargeIcon._tagName)) {
          LargeIcon el_obj = LargeIcon.unmarshal(el);
          obj.setLargeIcon(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(EjbName._tagName)) {
          EjbName el_obj = EjbName.unmarshal(el);
          obj.setEjbName(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(Home._tagName)) {
          Home el_obj = Home.unmarshal(el);
          obj.setHome(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(Remote._tagName)) {
          Remote el_obj = Remote.unmarshal(el);
          obj.setRemote(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(EjbClass._tagName)) {
          EjbClass el_obj = EjbClass.unmarshal(el);
          obj.setEjbClass(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(SessionType._tagName)) {
          SessionType el_obj = SessionType.unmarshal(el);
          obj.setSessionType(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(TransactionType._tagName)) {
          TransactionType el_obj = TransactionType.unmarshal(el);
          obj.setTransactionType(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(EnvEntry._tagName)) {
          EnvEntry el_obj = EnvEntry.unmarshal(el);
          // Lists use add rather than a setter, so each matching element appends in document
          // order.
          obj.addEnvEntry(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(EjbRef._tagName)) {
          EjbRef el_obj = EjbRef.unmarshal(el);
          obj.addEjbRef(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(SecurityRoleRef._tagName)) {
          SecurityRoleRef el_obj = SecurityRoleRef.unmarshal(el);
          obj.addSecurityRoleRef(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        if (elName.equals(ResourceRef._tagName)) {
          ResourceRef el_obj = ResourceRef.unmarshal(el);
          obj.addResourceRef(el_obj);
          el_obj._unmarshalCommentList(commentList);
        }
        // The buffer is cleared after every element, matched or not, so comments before an element
        // this method does not recognise are dropped.
        commentList = null;
      }
    }
    // Comments after the last element stay on the session as bottom comments, and the argument is
    // null when there were none.
    obj._unmarshalBottomCommentList(commentList);
    return obj;
  }

  /**
   * Checks children in declaration order. With finite true it returns as soon as errs is
   * non-empty, so only the first failure is reported; with finite false every child is checked and
   * all results are gathered.
   */
  public ErrorList validate(boolean finite) {
    ErrorList errs = new ErrorList();
    if (_objDescription != null) {
      errs.add(_objDescription.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    if (_objDisplayName != null) {
      errs.add(_objDisplayName.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    if (_objSmallIcon != null) {
      errs.add(_objSmallIcon.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    if (_objLargeIcon != null) {
      errs.add(_objLargeIcon.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    // For the six required children, a null field adds an ElementError built from this session and
    // the missing child's class. Each class is loaded once and cached in the static fields.
    if (_objEjbName != null) {
      errs.add(_objEjbName.validate(finite));
    } else
      errs.add(new ElementError(this, (ejbNameClass == null) ? (ejbNameClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbName")) : ejbNameClass));
    // This check sits outside the if/else, so it fires both for a missing child and for a child
    // whose own validation failed.
    if (finite && errs.size() > 0) {
      return errs;
    }
    if (_objHome != null) {
      errs.add(_objHome.validate(finite));
    } else
      errs.add(new ElementError(this, (homeClass == null) ? (homeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Home")) : homeClass));
    if (finite && errs.size() > 0) {
      return errs;
    }
    if (_objRemote != null) {
      errs.add(_objRemote.validate(finite));
    } else
      errs.add(new ElementError(this, (remoteClass == null) ? (remoteClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote")) : remoteClass));
    if (finite && errs.size() > 0) {
      return errs;
    }
    if (_objEjbClass != null) {
      errs.add(_objEjbClass.validate(finite));
    } else
      errs.add(new ElementError(this, (ejbClassClass == null) ? (ejbClassClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbClass")) : ejbClassClass));
    if (finite && errs.size() > 0) {
      return errs;
    }
    if (_objSessionType != null) {
      errs.add(_objSessionType.validate(finite));
    } else
      errs.add(new ElementError(this, (sessionTypeClass == null) ? (sessionTypeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.SessionType")) : sessionTypeClass));
    if (finite && errs.size() > 0) {
      return errs;
    }
    if (_objTransactionType != null) {
      errs.add(_objTransactionType.validate(finite));
    } else
      errs.add(new ElementError(this, (transactionTypeClass == null) ? (transactionTypeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType")) : transactionTypeClass));
    if (finite && errs.size() > 0) {
      return errs;
    }
    // Null list entries are skipped here, just as marshal skips them.
    for (Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
      EnvEntry el = (EnvEntry)iter.next();
      if (el == null)
        continue;
      errs.add(el.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    for (Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
      EjbRef el = (EjbRef)iter.next();
      if (el == null)
        continue;
      errs.add(el.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    for (Iterator iter = _objSecurityRoleRef.iterator(); iter.hasNext();) {
      SecurityRoleRef el = (SecurityRoleRef)iter.next();
      if (el == null)
        continue;
      errs.add(el.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    for (Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
      ResourceRef el = (ResourceRef)iter.next();
      if (el == null)
        continue;
      errs.add(el.validate(finite));
      if (finite && errs.size() > 0) {
        return errs;
      }
    }
    // Returns null rather than an empty ErrorList when nothing was found, so callers must test for
    // null.
    if (errs.size() == 0)
      return null;
    return errs;
  }

  /**
   * Returns the present singular children, then each non-empty list as a single entry. Lists are
   * not flattened, so a caller finds an ArrayList where repeated children stand. A new list is
   * built on each call.
   */
  public List _getChildren() {
    List childList = new ArrayList();
    if (_objDescription != null)
      childList.add(_objDescription);
    if (_objDisplayName != null)
      childList.add(_objDisplayName);
    if (_objSmallIcon != null)
      childList.add(_objSmallIcon);
    if (_objLargeIcon != null)
      childList.add(_objLargeIcon);
    if (_objEjbName != null)
      childList.add(_objEjbName);
    if (_objHome != null)
      childList.add(_objHome);
    if (_objRemote != null)
      childList.add(_objRemote);
    if (_objEjbClass != null)
      childList.add(_objEjbClass);
    if (_objSessionType != null)
      childList.add(_objSessionType);
    if (_objTransactionType != null)
      childList.add(_objTransactionType);
    if (_objEnvEntry != null && _objEnvEntry.size() > 0)
      childList.add(_objEnvEntry);
    if (_objEjbRef != null && _objEjbRef.size() > 0)
      childList.add(_objEjbRef);
    if (_objSecurityRoleRef != null && _objSecurityRoleRef.size() > 0)
      childList.add(_objSecurityRoleRef);
    if (_objResourceRef != null && _objResourceRef.size() > 0)
      childList.add(_objResourceRef);
    return childList;
  }

  /**
   * Instance accessor for the static name; marshal gets the element name through it.
   */
  public String get_TagName() {
    return _tagName;
  }

  // Lazily loaded classes reported in validation errors for missing required children
  static Class ejbNameClass; static Class homeClass; static Class remoteClass; static Class ejbClassClass; static Class sessionTypeClass; static Class transactionTypeClass;

  /**
   * Resolves a class by name for the missing-child errors in validate. A ClassNotFoundException is
   * rethrown as a NoClassDefFoundError carrying its message, so a failure surfaces as an Error
   * instead of a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
