/*
 * Models one entity element of an EJB 1.1 deployment descriptor as a tree of typed child objects,
 * and converts it to and from the toolkit's Element form. Single-valued children live in nullable
 * fields and repeatable ones in ArrayLists. Every setter and adder registers this entity as the
 * child's parent through _setParent. unmarshal builds an instance by reading the id attribute and
 * dispatching each child element by tag name, attaching the comments that precede it; marshal
 * writes the same state back in a fixed child order. validate walks the children in that order and
 * reports absent required children, while _getChildren exposes the present children for generic
 * traversal.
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
 * Each child kind has two views: the typed object (getX/setX) and, for single text-valued
 * children, its plain text (getXText/setXText). Both views read and write the same field, so
 * setting the text reuses any existing child object instead of replacing it.
 */
public class Entity extends BeanKey {
    // ======================================================================
    // Members
    // ======================================================================
    public static String _tagName = "entity";
    /**
     * Created once in the constructor and never reassigned, so getId, setId, marshal and unmarshal
     * use it without a null check.
     */
    public Attribute id;

    /**
     * Each single-valued child field is null while the child is absent. marshal, validate and
     * _getChildren treat null as not present and skip it, except for the seven children validate
     * requires.
     */
    protected Description _objDescription;

    protected DisplayName _objDisplayName;

    protected SmallIcon _objSmallIcon;

    protected LargeIcon _objLargeIcon;

    protected EjbName _objEjbName;

    protected Home _objHome;

    protected Remote _objRemote;

    protected EjbClass _objEjbClass;

    protected PersistenceType _objPersistenceType;

    protected PrimKeyClass _objPrimKeyClass;

    protected Reentrant _objReentrant;

    /**
     * Each repeatable child list starts empty, and the shown code never sets a list field to null.
     * A list may still hold null entries added through the array setter or addX(Collection);
     * marshal and validate skip those entries.
     */
    protected ArrayList _objCmpField = new ArrayList();

    protected PrimkeyField _objPrimkeyField;

    protected ArrayList _objEnvEntry = new ArrayList();

    protected ArrayList _objEjbRef = new ArrayList();

    protected ArrayList _objSecurityRoleRef = new ArrayList();

    protected ArrayList _objResourceRef = new ArrayList();

    // ======================================================================
    // Constructor
    // ======================================================================
    public Entity() {
        // The attribute is built here so that every instance, including those created by
        // unmarshal, starts with one whose value is then overwritten from the source element.
        id = new Attribute("id", "ID", "IMPLIED", "");
    }


    // ======================================================================
    // Methods
    // ======================================================================

    public String getId() {
        // Delegates to the attribute; the value is whatever setId or unmarshal last stored.
        return id.getValue();
    }

    public void setId(String value) {
        id.setValue(value);
    }

    /**
     * Text view of the optional description: returns null when no Description child exists, rather
     * than creating one.
     */
    public String getDescriptionText() {
        return (_objDescription == null ? null : _objDescription.getText());
    }

    public void setDescriptionText(String value) {
        // A null text removes the whole child, not just its text, so a later getDescription also
        // returns null.
        if (value == null) {
            _objDescription = null;
            return;
        }
        // Creates the child only on first use. An existing Description keeps its identity and only
        // its text changes, so references held elsewhere see the new text.
        if (_objDescription == null)
            _objDescription = new Description();
        _objDescription.setText(value);
        // The parent is registered on every call, which covers both a newly created child and a
        // reused one.
        _objDescription._setParent(this);
    }

    public Description getDescription() {
        return _objDescription;
    }

    /**
     * Accepts a child built elsewhere. The assignment comes before the null test so that null
     * clears the field before the early return.
     */
    public void setDescription(Description value) {
        _objDescription = value;
        if (value == null) {
            return;
        }
        _objDescription._setParent(this);
    }

    public String getDisplayNameText() {
        return (_objDisplayName == null ? null : _objDisplayName.getText());
    }

    /**
     * Same pattern as setDescriptionText: null drops the DisplayName child; otherwise the existing
     * child is reused and relinked.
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

    public void setDisplayName(DisplayName value) {
        _objDisplayName = value;
        if (value == null) {
            return;
        }
        _objDisplayName._setParent(this);
    }

    public String getSmallIconText() {
        return (_objSmallIcon == null ? null : _objSmallIcon.getText());
    }

    /**
     * The optional icon children follow the same text pattern, and validate requires neither icon.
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

    public void setSmallIcon(SmallIcon value) {
        _objSmallIcon = value;
        if (value == null) {
            return;
        }
        _objSmallIcon._setParent(this);
    }

    public String getLargeIconText() {
        return (_objLargeIcon == null ? null : _objLargeIcon.getText());
    }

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

    public void setLargeIcon(LargeIcon value) {
        _objLargeIcon = value;
        if (value == null) {
            return;
        }
        _objLargeIcon._setParent(this);
    }

    public String getEjbNameText() {
        return (_objEjbName == null ? null : _objEjbName.getText());
    }

    /**
     * Clearing the ejb-name text with null leaves this entity invalid, because validate reports a
     * missing EjbName whenever this field is null.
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
     * Passing null here has the same effect as setEjbNameText(null), and validate will likewise
     * report a missing EjbName.
     */
    public void setEjbName(EjbName value) {
        _objEjbName = value;
        if (value == null) {
            return;
        }
        _objEjbName._setParent(this);
    }

    public String getHomeText() {
        return (_objHome == null ? null : _objHome.getText());
    }

    /**
     * Home is one of the seven required children: null removes it, and validate then adds an
     * ElementError for Home.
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

    public void setHome(Home value) {
        _objHome = value;
        if (value == null) {
            return;
        }
        _objHome._setParent(this);
    }

    public String getRemoteText() {
        return (_objRemote == null ? null : _objRemote.getText());
    }

    /**
     * Remote is required as well; clearing it here makes validate report it missing.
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

    public void setRemote(Remote value) {
        _objRemote = value;
        if (value == null) {
            return;
        }
        _objRemote._setParent(this);
    }

    public String getEjbClassText() {
        return (_objEjbClass == null ? null : _objEjbClass.getText());
    }

    /**
     * EjbClass is required; a null text removes it and triggers a missing-child error in validate.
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

    public void setEjbClass(EjbClass value) {
        _objEjbClass = value;
        if (value == null) {
            return;
        }
        _objEjbClass._setParent(this);
    }

    public String getPersistenceTypeText() {
        return (_objPersistenceType == null ? null : _objPersistenceType.getText());
    }

    /**
     * The text is stored as given. This class does not inspect the value; validate only checks
     * that the child exists and delegates to it.
     */
    public void setPersistenceTypeText(String value) {
        if (value == null) {
            _objPersistenceType = null;
            return;
        }
        if (_objPersistenceType == null)
            _objPersistenceType = new PersistenceType();
        _objPersistenceType.setText(value);
        _objPersistenceType._setParent(this);
    }

    public PersistenceType getPersistenceType() {
        return _objPersistenceType;
    }

    public void setPersistenceType(PersistenceType value) {
        _objPersistenceType = value;
        if (value == null) {
            return;
        }
        _objPersistenceType._setParent(this);
    }

    public String getPrimKeyClassText() {
        return (_objPrimKeyClass == null ? null : _objPrimKeyClass.getText());
    }

    /**
     * PrimKeyClass is required by validate, unlike the optional PrimkeyField further below.
     */
    public void setPrimKeyClassText(String value) {
        if (value == null) {
            _objPrimKeyClass = null;
            return;
        }
        if (_objPrimKeyClass == null)
            _objPrimKeyClass = new PrimKeyClass();
        _objPrimKeyClass.setText(value);
        _objPrimKeyClass._setParent(this);
    }

    public PrimKeyClass getPrimKeyClass() {
        return _objPrimKeyClass;
    }

    public void setPrimKeyClass(PrimKeyClass value) {
        _objPrimKeyClass = value;
        if (value == null) {
            return;
        }
        _objPrimKeyClass._setParent(this);
    }

    public String getReentrantText() {
        return (_objReentrant == null ? null : _objReentrant.getText());
    }

    /**
     * Reentrant is the last of the seven required single-valued children checked by validate.
     */
    public void setReentrantText(String value) {
        if (value == null) {
            _objReentrant = null;
            return;
        }
        if (_objReentrant == null)
            _objReentrant = new Reentrant();
        _objReentrant.setText(value);
        _objReentrant._setParent(this);
    }

    public Reentrant getReentrant() {
        return _objReentrant;
    }

    /**
     * The Reentrant object is stored as given; its content is not inspected here.
     */
    public void setReentrant(Reentrant value) {
        _objReentrant = value;
        if (value == null) {
            return;
        }
        _objReentrant._setParent(this);
    }

    /**
     * Returns a fresh array on each call, so writing into it does not change this entity, and null
     * entries in the list are copied as null. The zero-length argument lets toArray size the
     * result to the list.
     */
    public CmpField[] getCmpField() {
        return (CmpField[])_objCmpField.toArray(new CmpField[0]);

    }

    /**
     * Null or empty input clears the existing list in place and keeps the same ArrayList instance.
     */
    public void setCmpField(CmpField[] values) {
        if ((values == null) || (values.length == 0)) {
            _objCmpField.clear();
            return;
        }

        // Non-empty input replaces the list with a new ArrayList copied from the array, so later
        // changes to the caller's array do not affect this entity. A view obtained earlier from
        // getCmpFieldList keeps showing the old list after this replacement, whereas after the
        // clear above it shows the emptied list.
        _objCmpField = new ArrayList(Arrays.asList(values));
        // Null array entries are stored as given but get no parent; marshal and validate later
        // skip them.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null)
                values[i]._setParent(this);
        }

    }

    /**
     * Indexes straight into the backing list; an index outside 0..count-1 throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public CmpField getCmpField(int index) {
        return (CmpField)_objCmpField.get(index);
    }

    public void setCmpField(int index, CmpField value) {
        // A null value removes the element instead of storing null, and later elements shift down.
        // With three fields, setCmpField(1, null) leaves two, and the former index 2 becomes index
        // 1.
        if (value == null) {
            removeCmpField(index);
            return;
        }
        // set throws for an index outside the current range before the parent is assigned, so this
        // method cannot append.
        _objCmpField.set(index, value);
        value._setParent(this);
    }

    public int getCmpFieldCount() {
        return  _objCmpField.size();
    }

    /**
     * True exactly when the count is 0. Null entries count as elements, so a list holding only
     * nulls is not reported empty.
     */
    public boolean isNoCmpField() {
        return (_objCmpField.size() == 0);
    }

    /**
     * Read-only live view over the current backing list. It reflects later adds, removes and
     * clears, but not a replacement by setCmpField(CmpField[]).
     */
    public List getCmpFieldList() {
        return Collections.unmodifiableList(_objCmpField);
    }

    /**
     * Null is rejected with false and nothing is stored; otherwise the result is ArrayList.add's,
     * which is always true.
     */
    public boolean addCmpField(CmpField value) {
        if (value == null) {
            return false;
        }
        value._setParent(this);
        return _objCmpField.add(value);
    }

    /**
     * A null collection returns false. Parent links are set first for every XmlObject element;
     * then all elements, nulls included, are appended in iteration order. The result is addAll's,
     * which is false for an empty collection.
     */
    public boolean addCmpField(Collection values) {
        if (values == null) {
            return false;
        }
        for (Iterator iter = values.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if (obj != null && obj instanceof XmlObject)
                ((XmlObject)obj)._setParent(this);
        }
        return _objCmpField.addAll(values);
    }

    /**
     * Returns the removed element and shifts later ones down; throws for an index out of range.
     */
    public CmpField removeCmpField(int index) {
        return (CmpField)_objCmpField.remove(index);
    }

    /**
     * Removes only the first element equal to the argument, returning whether one was found.
     */
    public boolean removeCmpField(CmpField object) {
        return _objCmpField.remove(object);
    }

    /**
     * Empties the same list instance, so existing getCmpFieldList views become empty too.
     */
    public void clearCmpFieldList() {
        _objCmpField.clear();
    }

    /**
     * PrimkeyField is optional: validate checks it only when present and never reports its
     * absence.
     */
    public String getPrimkeyFieldText() {
        return (_objPrimkeyField == null ? null : _objPrimkeyField.getText());
    }

    public void setPrimkeyFieldText(String value) {
        if (value == null) {
            _objPrimkeyField = null;
            return;
        }
        if (_objPrimkeyField == null)
            _objPrimkeyField = new PrimkeyField();
        _objPrimkeyField.setText(value);
        _objPrimkeyField._setParent(this);
    }

    public PrimkeyField getPrimkeyField() {
        return _objPrimkeyField;
    }

    public void setPrimkeyField(PrimkeyField value) {
        _objPrimkeyField = value;
        if (value == null) {
            return;
        }
        _objPrimkeyField._setParent(this);
    }

    /**
     * The EnvEntry, EjbRef, SecurityRoleRef and ResourceRef lists below follow the CmpField
     * pattern exactly: array copy out, array copy in with an in-place clear on null or empty,
     * index access, null-as-remove in the index setter, and live read-only list views.
     */
    public EnvEntry[] getEnvEntry() {
        return (EnvEntry[])_objEnvEntry.toArray(new EnvEntry[0]);

    }

    public void setEnvEntry(EnvEntry[] values) {
        if ((values == null) || (values.length == 0)) {
            _objEnvEntry.clear();
            return;
        }

        _objEnvEntry = new ArrayList(Arrays.asList(values));
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null)
                values[i]._setParent(this);
        }

    }

    public EnvEntry getEnvEntry(int index) {
        return (EnvEntry)_objEnvEntry.get(index);
    }

    /**
     * As with cmp fields, null deletes the entry at index rather than leaving a gap.
     */
    public void setEnvEntry(int index, EnvEntry value) {
        if (value == null) {
            removeEnvEntry(index);
            return;
        }
        _objEnvEntry.set(index, value);
        value._setParent(this);
    }

    public int getEnvEntryCount() {
        return  _objEnvEntry.size();
    }

    public boolean isNoEnvEntry() {
        return (_objEnvEntry.size() == 0);
    }

    public List getEnvEntryList() {
        return Collections.unmodifiableList(_objEnvEntry);
    }

    public boolean addEnvEntry(EnvEntry value) {
        if (value == null) {
            return false;
        }
        value._setParent(this);
        return _objEnvEntry.add(value);
    }

    /**
     * Elements that are not XmlObject instances are still appended but receive no parent link.
     */
    public boolean addEnvEntry(Collection values) {
        if (values == null) {
            return false;
        }
        for (Iterator iter = values.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if (obj != null && obj instanceof XmlObject)
                ((XmlObject)obj)._setParent(this);
        }
        return _objEnvEntry.addAll(values);
    }

    public EnvEntry removeEnvEntry(int index) {
        return (EnvEntry)_objEnvEntry.remove(index);
    }

    public boolean removeEnvEntry(EnvEntry object) {
        return _objEnvEntry.remove(object);
    }

    public void clearEnvEntryList() {
        _objEnvEntry.clear();
    }

    public EjbRef[] getEjbRef() {
        return (EjbRef[])_objEjbRef.toArray(new EjbRef[0]);

    }

    /**
     * Non-empty input swaps in a new list, which detaches any previously returned getEjbRefList
     * view from later changes.
     */
    public void setEjbRef(EjbRef[] values) {
        if ((values == null) || (values.length == 0)) {
            _objEjbRef.clear();
            return;
        }

        _objEjbRef = new ArrayList(Arrays.asList(values));
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null)
                values[i]._setParent(this);
        }

    }

    public EjbRef getEjbRef(int index) {
        return (EjbRef)_objEjbRef.get(index);
    }

    public void setEjbRef(int index, EjbRef value) {
        if (value == null) {
            removeEjbRef(index);
            return;
        }
        _objEjbRef.set(index, value);
        value._setParent(this);
    }

    public int getEjbRefCount() {
        return  _objEjbRef.size();
    }

    public boolean isNoEjbRef() {
        return (_objEjbRef.size() == 0);
    }

    /**
     * The list is unmodifiable only through this view; the backing list still changes through the
     * adders and removers.
     */
    public List getEjbRefList() {
        return Collections.unmodifiableList(_objEjbRef);
    }

    public boolean addEjbRef(EjbRef value) {
        if (value == null) {
            return false;
        }
        value._setParent(this);
        return _objEjbRef.add(value);
    }

    public boolean addEjbRef(Collection values) {
        if (values == null) {
            return false;
        }
        for (Iterator iter = values.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if (obj != null && obj instanceof XmlObject)
                ((XmlObject)obj)._setParent(this);
        }
        return _objEjbRef.addAll(values);
    }

    public EjbRef removeEjbRef(int index) {
        return (EjbRef)_objEjbRef.remove(index);
    }

    public boolean removeEjbRef(EjbRef object) {
        return _objEjbRef.remove(object);
    }

    public void clearEjbRefList() {
        _objEjbRef.clear();
    }

    public SecurityRoleRef[] getSecurityRoleRef() {
        return (SecurityRoleRef[])_objSecurityRoleRef.toArray(new SecurityRoleRef[0]);

    }

    public void setSecurityRoleRef(SecurityRoleRef[] values) {
        if ((values == null) || (values.length == 0)) {
            _objSecurityRoleRef.clear();
            return;
        }

        _objSecurityRoleRef = new ArrayList(Arrays.asList(values));
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null)
                values[i]._setParent(this);
        }

    }

    public SecurityRoleRef getSecurityRoleRef(int index) {
        return (SecurityRoleRef)_objSecurityRoleRef.get(index);
    }

    public void setSecurityRoleRef(int index, SecurityRoleRef value) {
        if (value == null) {
            removeSecurityRoleRef(index);
            return;
        }
        _objSecurityRoleRef.set(index, value);
        value._setParent(this);
    }

    public int getSecurityRoleRefCount() {
        return  _objSecurityRoleRef.size();
    }

    public boolean isNoSecurityRoleRef() {
        return (_objSecurityRoleRef.size() == 0);
    }

    public List getSecurityRoleRefList() {
        return Collections.unmodifiableList(_objSecurityRoleRef);
    }

    public boolean addSecurityRoleRef(SecurityRoleRef value) {
        if (value == null) {
            return false;
        }
        value._setParent(this);
        return _objSecurityRoleRef.add(value);
    }

    public boolean addSecurityRoleRef(Collection values) {
        if (values == null) {
            return false;
        }
        for (Iterator iter = values.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if (obj != null && obj instanceof XmlObject)
                ((XmlObject)obj)._setParent(this);
        }
        return _objSecurityRoleRef.addAll(values);
    }

    public SecurityRoleRef removeSecurityRoleRef(int index) {
        return (SecurityRoleRef)_objSecurityRoleRef.remove(index);
    }

    public boolean removeSecurityRoleRef(SecurityRoleRef object) {
        return _objSecurityRoleRef.remove(object);
    }

    public void clearSecurityRoleRefList() {
        _objSecurityRoleRef.clear();
    }

    public ResourceRef[] getResourceRef() {
        return (ResourceRef[])_objResourceRef.toArray(new ResourceRef[0]);

    }

    public void setResourceRef(ResourceRef[] values) {
        if ((values == null) || (values.length == 0)) {
            _objResourceRef.clear();
            return;
        }

        _objResourceRef = new ArrayList(Arrays.asList(values));
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null)
                values[i]._setParent(this);
        }

    }

    public ResourceRef getResourceRef(int index) {
        return (ResourceRef)_objResourceRef.get(index);
    }

    public void setResourceRef(int index, ResourceRef value) {
        if (value == null) {
            removeResourceRef(index);
            return;
        }
        _objResourceRef.set(index, value);
        value._setParent(this);
    }

    public int getResourceRefCount() {
        return  _objResourceRef.size();
    }

    public boolean isNoResourceRef() {
        return (_objResourceRef.size() == 0);
    }

    public List getResourceRefList() {
        return Collections.unmodifiableList(_objResourceRef);
    }

    /**
     * Unlike setResourceRef(int, ResourceRef), null here is a no-op that returns false, not a
     * removal.
     */
    public boolean addResourceRef(ResourceRef value) {
        if (value == null) {
            return false;
        }
        value._setParent(this);
        return _objResourceRef.add(value);
    }

    public boolean addResourceRef(Collection values) {
        if (values == null) {
            return false;
        }
        for (Iterator iter = values.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if (obj != null && obj instanceof XmlObject)
                ((XmlObject)obj)._setParent(this);
        }
        return _objResourceRef.addAll(values);
    }

    public ResourceRef removeResourceRef(int index) {
        return (ResourceRef)_objResourceRef.remove(index);
    }

    /**
     * Equality-based removal of the first match; returns false when no equal element exists.
     */
    public boolean removeResourceRef(ResourceRef object) {
        return _objResourceRef.remove(object);
    }

    public void clearResourceRefList() {
        _objResourceRef.clear();
    }

    /**
     * Builds a new Element tree from the current state on every call. The child order written here
     * is fixed by the code: single values, then cmp fields, the primkey field and the remaining
     * lists. It does not depend on the order in which children were set or read.
     */
    public Element marshal() {
        Element elem = new Element(get_TagName());

        // The id attribute is always added, whatever its value.
        elem.addAttribute(id.marshal());

        // Each child's own comment list is added just before that child's content, so comments
        // read by unmarshal reappear directly above the element they preceded.
        if (_objDescription != null) {
            elem.addComment(_objDescription._marshalCommentList());
            elem.addContent(_objDescription.marshal());
        }

        if (_objDisplayName != null) {
            elem.addComment(_objDisplayName._marshalCommentList());
            elem.addContent(_objDisplayName.marshal());
        }

        if (_objSmallIcon != null) {
            elem.addComment(_objSmallIcon._marshalCommentList());
            elem.addContent(_objSmallIcon.marshal());
        }

        if (_objLargeIcon != null) {
            elem.addComment(_objLargeIcon._marshalCommentList());
            elem.addContent(_objLargeIcon.marshal());
        }

        if (_objEjbName != null) {
            elem.addComment(_objEjbName._marshalCommentList());
            elem.addContent(_objEjbName.marshal());
        }

        if (_objHome != null) {
            elem.addComment(_objHome._marshalCommentList());
            elem.addContent(_objHome.marshal());
        }

        if (_objRemote != null) {
            elem.addComment(_objRemote._marshalCommentList());
            elem.addContent(_objRemote.marshal());
        }

        if (_objEjbClass != null) {
            elem.addComment(_objEjbClass._marshalCommentList());
            elem.addContent(_objEjbClass.marshal());
        }

        if (_objPersistenceType != null) {
            elem.addComment(_objPersistenceType._marshalCommentList());
            elem.addContent(_objPersistenceType.marshal());
        }

        if (_objPrimKeyClass != null) {
            elem.addComment(_objPrimKeyClass._marshalCommentList());
            elem.addContent(_objPrimKeyClass.marshal());
        }

        if (_objReentrant != null) {
            elem.addComment(_objReentrant._marshalCommentList());
            elem.addContent(_objReentrant.marshal());
        }

        // Repeatable children are written in list order, one element per non-null entry; null
        // entries produce neither comments nor content.
        for (Iterator iter = _objCmpField.iterator(); iter.hasNext(); ) {
            CmpField obj = (CmpField)iter.next();
            if (obj != null) {
                elem.addComment(obj._marshalCommentList());
                elem.addContent(obj.marshal());
            }
        }

        // The primkey field sits between the cmp fields and the env entries in the output,
        // whenever it was set.
        if (_objPrimkeyField != null) {
            elem.addComment(_objPrimkeyField._marshalCommentList());
            elem.addContent(_objPrimkeyField.marshal());
        }

        for (Iterator iter = _objEnvEntry.iterator(); iter.hasNext(); ) {
            EnvEntry obj = (EnvEntry)iter.next();
            if (obj != null) {
                elem.addComment(obj._marshalCommentList());
                elem.addContent(obj.marshal());
            }
        }

        for (Iterator iter = _objEjbRef.iterator(); iter.hasNext(); ) {
            EjbRef obj = (EjbRef)iter.next();
            if (obj != null) {
                elem.addComment(obj._marshalCommentList());
                elem.addContent(obj.marshal());
            }
        }

        for (Iterator iter = _objSecurityRoleRef.iterator(); iter.hasNext(); ) {
            SecurityRoleRef obj = (SecurityRoleRef)iter.next();
            if (obj != null) {
                elem.addComment(obj._marshalCommentList());
                elem.addContent(obj.marshal());
            }
        }

        for (Iterator iter = _objResourceRef.iterator(); iter.hasNext(); ) {
            ResourceRef obj = (ResourceRef)iter.next();
            if (obj != null) {
                elem.addComment(obj._marshalCommentList());
                elem.addContent(obj.marshal());
            }
        }

        // Comments held as this entity's bottom list are added last, after all child content.
        elem.addComment(_marshalBottomCommentList());

        return elem;
    }


    /**
     * Returns null for a null element. Otherwise it creates a new Entity, copies the id attribute
     * and scans the direct children once, so the result reflects only this element's subtree.
     */
    public static Entity unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        Entity obj = new Entity();
        if (obj != null) {
            String value = null;
            value = elem.getAttribute("id");
            obj.id.setValue(value);
        }
        // Comments are buffered in commentList until the next element arrives. The list is created
        // lazily, so an element with no leading comments receives null.
        List elements = elem.getChildObjects();
        List commentList = null;

        // element children processing
        for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
            // For children [comment A, comment B, <X>, <Y>, comment C], A and B go to X, Y
            // receives null, and C ends up as a bottom comment of this entity.
            Object child = iter.next();
            // Children that are neither Comment nor Element are ignored, and any buffered comments
            // stay in place for the next element.
            if (child instanceof Comment) {
                // comments processing
                if (commentList == null)
                    commentList = new ArrayList(2);
                commentList.add(child);
                continue;

            }
            else if (child instanceof Element) {
                // elements processing
                elem = (Element)child;
                // element child processing
                String name = elem.getName();
                // The tag checks are independent ifs rather than else-ifs, so every comparison
                // runs for each element. An element whose name matches none is dropped, and the
                // reset below discards its buffered comments. The parameter elem is reused to hold
                // the current child, and nothing after the loop reads it.
                if (name.equals(Description._tagName)) {
                    Description temp = Description.unmarshal(elem);
                    // Single-valued children go through the setter, so if the source repeats a tag
                    // the last occurrence wins and replaces earlier ones.
                    obj.setDescription(temp);
                    // Comments are attached after the child has been stored; with no buffered
                    // comments the call receives null.
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(DisplayName._tagName)) {
                    DisplayName temp = DisplayName.unmarshal(elem);
                    obj.setDisplayName(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(SmallIcon._tagName)) {
                    SmallIcon temp = SmallIcon.unmarshal(elem);
                    obj.setSmallIcon(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(LargeIcon._tagName)) {
                    LargeIcon temp = LargeIcon.unmarshal(elem);
                    obj.setLargeIcon(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(EjbName._tagName)) {
                    EjbName temp = EjbName.unmarshal(elem);
                    obj.setEjbName(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(Home._tagName)) {
                    Home temp = Home.unmarshal(elem);
                    obj.setHome(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(Remote._tagName)) {
                    Remote temp = Remote.unmarshal(elem);
                    obj.setRemote(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(EjbClass._tagName)) {
                    EjbClass temp = EjbClass.unmarshal(elem);
                    obj.setEjbClass(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(PersistenceType._tagName)) {
                    PersistenceType temp = PersistenceType.unmarshal(elem);
                    obj.setPersistenceType(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(PrimKeyClass._tagName)) {
                    PrimKeyClass temp = PrimKeyClass.unmarshal(elem);
                    obj.setPrimKeyClass(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(Reentrant._tagName)) {
                    Reentrant temp = Reentrant.unmarshal(elem);
                    obj.setReentrant(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(CmpField._tagName)) {
                    CmpField temp = CmpField.unmarshal(elem);
                    // Repeatable children are appended in their source order. The relative order
                    // of different tags in the input is not checked here.
                    obj.addCmpField(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(PrimkeyField._tagName)) {
                    PrimkeyField temp = PrimkeyField.unmarshal(elem);
                    obj.setPrimkeyField(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(EnvEntry._tagName)) {
                    EnvEntry temp = EnvEntry.unmarshal(elem);
                    obj.addEnvEntry(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(EjbRef._tagName)) {
                    EjbRef temp = EjbRef.unmarshal(elem);
                    obj.addEjbRef(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(SecurityRoleRef._tagName)) {
                    SecurityRoleRef temp = SecurityRoleRef.unmarshal(elem);
                    obj.addSecurityRoleRef(temp);
                    temp._unmarshalCommentList(commentList);
                }
                if (name.equals(ResourceRef._tagName)) {
                    ResourceRef temp = ResourceRef.unmarshal(elem);
                    obj.addResourceRef(temp);
                    temp._unmarshalCommentList(commentList);
                }
                // Resetting after every element, matched or not, ensures each run of comments goes
                // to at most one child.
                commentList = null;
            } // end if
        } // end for
        // Comments that followed the last element, or null if none did, become this entity's
        // bottom comments, which marshal writes last.
        obj._unmarshalBottomCommentList(commentList);

        return obj;
    }

    /**
     * Checks children in the same order marshal writes them, and returns null rather than an empty
     * list when nothing is wrong. With stopOnFirstError true it returns as soon as the accumulated
     * list is non-empty, so only the errors gathered up to that check are reported.
     */
    public ErrorList validate(boolean stopOnFirstError) {
        ErrorList errorList = new ErrorList();
        ErrorList childrenErrorList = null;

        // Optional children are validated only when present; their absence is never an error.
        if (_objDescription != null) {
            childrenErrorList = _objDescription.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
            if (stopOnFirstError &&  errorList.size() > 0 ) {
                return errorList;
            }
        }

        if (_objDisplayName != null) {
            childrenErrorList = _objDisplayName.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
            if (stopOnFirstError &&  errorList.size() > 0 ) {
                return errorList;
            }
        }

        if (_objSmallIcon != null) {
            childrenErrorList = _objSmallIcon.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
            if (stopOnFirstError &&  errorList.size() > 0 ) {
                return errorList;
            }
        }

        if (_objLargeIcon != null) {
            childrenErrorList = _objLargeIcon.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
            if (stopOnFirstError &&  errorList.size() > 0 ) {
                return errorList;
            }
        }

        // From here through Reentrant every single-valued child is required. A null field adds an
        // ElementError carrying the missing child's Class, regardless of stopOnFirstError.
        if (_objEjbName != null) {
            childrenErrorList = _objEjbName.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            // The Class object is loaded by name only on the first missing-EjbName error, then
            // cached in the static field for later calls.
            errorList.add(new ElementError(this, ejbNameClass == null ? (ejbNameClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbName")) : ejbNameClass));
        }

        // The stop check follows both branches, so a missing child ends validation just as a child
        // reporting errors does.
        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objHome != null) {
            childrenErrorList = _objHome.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, homeClass == null ? (homeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Home")) : homeClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objRemote != null) {
            childrenErrorList = _objRemote.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, remoteClass == null ? (remoteClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote")) : remoteClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objEjbClass != null) {
            childrenErrorList = _objEjbClass.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, ejbClassClass == null ? (ejbClassClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbClass")) : ejbClassClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objPersistenceType != null) {
            childrenErrorList = _objPersistenceType.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, persistenceTypeClass == null ? (persistenceTypeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.PersistenceType")) : persistenceTypeClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objPrimKeyClass != null) {
            childrenErrorList = _objPrimKeyClass.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, primKeyClassClass == null ? (primKeyClassClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.PrimKeyClass")) : primKeyClassClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        if (_objReentrant != null) {
            childrenErrorList = _objReentrant.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
        }
        else {
            errorList.add(new ElementError(this, reentrantClass == null ? (reentrantClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Reentrant")) : reentrantClass));
        }

        if (stopOnFirstError &&  errorList.size() > 0 ) {
            return errorList;
        }

        // Each non-null cmp field is validated in list order. With stopOnFirstError, the first
        // failing entry ends the method and later entries are not examined.
        for (Iterator iter = _objCmpField.iterator(); iter.hasNext(); ) {
            CmpField obj = (CmpField)iter.next();
            if (obj != null) {
                childrenErrorList = obj.validate(stopOnFirstError);
                errorList.add(childrenErrorList);
                if (stopOnFirstError &&  errorList.size() > 0 ) {
                    return errorList;
                }
            }
        }

        // Optional like the description and icons: validated only when set.
        if (_objPrimkeyField != null) {
            childrenErrorList = _objPrimkeyField.validate(stopOnFirstError);
            errorList.add(childrenErrorList);
            if (stopOnFirstError &&  errorList.size() > 0 ) {
                return errorList;
            }
        }

        // The remaining lists are validated the same way, one entry at a time, skipping nulls.
        for (Iterator iter = _objEnvEntry.iterator(); iter.hasNext(); ) {
            EnvEntry obj = (EnvEntry)iter.next();
            if (obj != null) {
                childrenErrorList = obj.validate(stopOnFirstError);
                errorList.add(childrenErrorList);
                if (stopOnFirstError &&  errorList.size() > 0 ) {
                    return errorList;
                }
            }
        }

        for (Iterator iter = _objEjbRef.iterator(); iter.hasNext(); ) {
            EjbRef obj = (EjbRef)iter.next();
            if (obj != null) {
                childrenErrorList = obj.validate(stopOnFirstError);
                errorList.add(childrenErrorList);
                if (stopOnFirstError &&  errorList.size() > 0 ) {
                    return errorList;
                }
            }
        }

        for (Iterator iter = _objSecurityRoleRef.iterator(); iter.hasNext(); ) {
            SecurityRoleRef obj = (SecurityRoleRef)iter.next();
            if (obj != null) {
                childrenErrorList = obj.validate(stopOnFirstError);
                errorList.add(childrenErrorList);
                if (stopOnFirstError &&  errorList.size() > 0 ) {
                    return errorList;
                }
            }
        }

        for (Iterator iter = _objResourceRef.iterator(); iter.hasNext(); ) {
            ResourceRef obj = (ResourceRef)iter.next();
            if (obj != null) {
                childrenErrorList = obj.validate(stopOnFirstError);
                errorList.add(childrenErrorList);
                if (stopOnFirstError &&  errorList.size() > 0 ) {
                    return errorList;
                }
            }
        }
        // An entity with all seven required children present and no child errors therefore yields
        // null.
        return (errorList.size() == 0 ? null : errorList);
    }

    /**
     * Builds a new list on each call, in the same order marshal uses.
     */
    public java.util.List _getChildren() {
        ArrayList childList = new ArrayList();

        if (_objDescription != null) {
            childList.add(_objDescription);
        }
        if (_objDisplayName != null) {
            childList.add(_objDisplayName);
        }
        if (_objSmallIcon != null) {
            childList.add(_objSmallIcon);
        }
        if (_objLargeIcon != null) {
            childList.add(_objLargeIcon);
        }
        if (_objEjbName != null) {
            childList.add(_objEjbName);
        }
        if (_objHome != null) {
            childList.add(_objHome);
        }
        if (_objRemote != null) {
            childList.add(_objRemote);
        }
        if (_objEjbClass != null) {
            childList.add(_objEjbClass);
        }
        if (_objPersistenceType != null) {
            childList.add(_objPersistenceType);
        }
        if (_objPrimKeyClass != null) {
            childList.add(_objPrimKeyClass);
        }
        if (_objReentrant != null) {
            childList.add(_objReentrant);
        }
        // A non-empty repeatable list is added as one entry holding the backing ArrayList itself,
        // not its elements. An entity with ejb-name, home and three cmp fields returns three
        // entries, the last being the list of cmp fields.
        if ((_objCmpField != null) && (_objCmpField.size() > 0)) {
            childList.add(_objCmpField);
        }
        if (_objPrimkeyField != null) {
            childList.add(_objPrimkeyField);
        }
        if ((_objEnvEntry != null) && (_objEnvEntry.size() > 0)) {
            childList.add(_objEnvEntry);
        }
        if ((_objEjbRef != null) && (_objEjbRef.size() > 0)) {
            childList.add(_objEjbRef);
        }
        if ((_objSecurityRoleRef != null) && (_objSecurityRoleRef.size() > 0)) {
            childList.add(_objSecurityRoleRef);
        }
        if ((_objResourceRef != null) && (_objResourceRef.size() > 0)) {
            childList.add(_objResourceRef);
        }

        return childList;
    }

    /**
     * Instance accessor for the static tag; marshal calls it for the root element's name.
     */
    public String get_TagName() {
        return _tagName;

    }

    /**
     * Lazily filled caches of the Class objects for the seven required children, used only for the
     * ElementError reports in validate.
     */
    static Class ejbNameClass;
    static Class homeClass;
    static Class remoteClass;
    static Class ejbClassClass;
    static Class persistenceTypeClass;
    static Class primKeyClassClass;
    static Class reentrantClass;
    /**
     * Resolves a class by its fully qualified name through Class.forName.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class surfaces as the unchecked NoClassDefFoundError carrying the original
            // message, so validate declares no checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }

    }
}
