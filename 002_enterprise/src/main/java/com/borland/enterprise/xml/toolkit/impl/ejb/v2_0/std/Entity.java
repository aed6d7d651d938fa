/*
 * Converts between an XML element and a Java object that holds its child elements, either as
 * single nullable fields or as ordered ArrayLists, and every accessor that stores a child calls
 * _setParent(this) on it. The static unmarshal walks an Element's child objects in document order,
 * builds each recognised child through that child's own unmarshal, and hands it the comments that
 * came just before it. marshal rebuilds an Element with the children in a fixed order, writing
 * each child's comments before it and the bottom comments last. validate visits the children in
 * that same order, reports five required single children when they are absent, and can stop at the
 * first error.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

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
 * Each instance owns its children: a single child is referenced by one field, repeated children by
 * one ArrayList per kind, and every setter or adder passes this instance to the child through
 * _setParent.
 */
public class Entity extends BeanKey {
    /**
     * Public, static and not final, so assigning it changes the tag that marshal writes for every
     * Entity, because get_TagName returns this field; unmarshal never compares the incoming
     * element's name against it.
     */
    public static String _tagName="entity";
    /**
     * Created with the instance, so id is never null; marshal always adds id.marshal() to the
     * element, and unmarshal copies the source element's 'id' attribute into it through setValue.
     */
    public Attribute id = new Attribute("id", "ID","IMPLIED","");
    /**
     * Single-valued children: null means the child is absent, and marshal, validate and
     * _getChildren each skip a null field. The text setters create these objects on demand and
     * drop them again when given null text.
     */
    protected Description _objDescription;
    protected DisplayName _objDisplayName;
    protected SmallIcon _objSmallIcon;
    protected LargeIcon _objLargeIcon;
    protected EjbName _objEjbName;
    protected Home _objHome;
    protected Remote _objRemote;
    protected LocalHome _objLocalHome;
    protected Local _objLocal;
    protected EjbClass _objEjbClass;
    protected PersistenceType _objPersistenceType;
    protected PrimKeyClass _objPrimKeyClass;
    protected Reentrant _objReentrant;
    protected CmpVersion _objCmpVersion;
    protected AbstractSchemaName _objAbstractSchemaName;
    /**
     * Repeated children use raw ArrayLists that start empty and that this class never sets to
     * null. They may hold null entries, which marshal and validate skip. The array setters replace
     * the whole list object, while the other mutators change it in place.
     */
    protected ArrayList _objCmpField = new ArrayList();
    protected PrimkeyField _objPrimkeyField;
    protected ArrayList _objEnvEntry = new ArrayList();
    protected ArrayList _objEjbRef = new ArrayList();
    protected ArrayList _objEjbLocalRef = new ArrayList();
    protected ArrayList _objSecurityRoleRef = new ArrayList();
    /**
     * SecurityIdentity has only element accessors; unlike the other single-valued children it has
     * no text get and set pair.
     */
    protected SecurityIdentity _objSecurityIdentity;
    protected ArrayList _objResourceRef = new ArrayList();
    protected ArrayList _objResourceEnvRef = new ArrayList();
    protected ArrayList _objQuery = new ArrayList();

    /**
     * Get attribute value for 'id'
     */
    public String getId(){
        return (id.getValue());
    }
    /**
     * Set attribute value for 'id'
     */
    public void setId(String value){
        id.setValue(value);
    }
    /**
     * Get text content for 'description'
     */
    public String getDescriptionText() {
        // A null result means either that the Description child is absent or that its getText
        // returned null; getDescription() tells these two cases apart.
        return (((_objDescription)==null)?null:_objDescription.getText());
    }
    /**
     * Set text content for 'description'
     */
    public void setDescriptionText(String text) {
        // Null text removes the whole Description child rather than blanking it, so whatever the
        // old child held, including its comments, is no longer reached by marshal.
        if (text==null) {
            _objDescription = null;
            return;
        }
        // An existing child is reused, so only its text is replaced and any other state it carries
        // survives; a new Description is made only when none is present.
        if (_objDescription==null) _objDescription = new Description();
        _objDescription.setText(text);
        // Runs on every non-null call, even when the child already existed, so a child attached
        // earlier through setDescription gets this parent link again.
        _objDescription._setParent(this);
    }
    /**
     * Get element for 'description'
     */
    public Description getDescription(){
        return (_objDescription);
    }
    /**
     * Set element for 'description'
     */
    public void setDescription(Description value){
        // The field is assigned before the null check, so passing null clears the child; the
        // object held before is simply dropped, and this code does not touch it.
        _objDescription = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'display-name'
     */
    public String getDisplayNameText() {
        return (((_objDisplayName)==null)?null:_objDisplayName.getText());
    }
    /**
     * Set text content for 'display-name'
     */
    public void setDisplayNameText(String text) {
        // Same contract as setDescriptionText: null removes the DisplayName child, otherwise the
        // existing child gets the new text or a new one is created for it.
        if (text==null) {
            _objDisplayName = null;
            return;
        }
        if (_objDisplayName==null) _objDisplayName = new DisplayName();
        _objDisplayName.setText(text);
        _objDisplayName._setParent(this);
    }
    /**
     * Get element for 'display-name'
     */
    public DisplayName getDisplayName(){
        return (_objDisplayName);
    }
    /**
     * Set element for 'display-name'
     */
    public void setDisplayName(DisplayName value){
        _objDisplayName = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'small-icon'
     */
    public String getSmallIconText() {
        return (((_objSmallIcon)==null)?null:_objSmallIcon.getText());
    }
    /**
     * Set text content for 'small-icon'
     */
    public void setSmallIconText(String text) {
        if (text==null) {
            _objSmallIcon = null;
            return;
        }
        // SmallIcon is optional in validate, so creating or removing it here never adds or removes
        // an error.
        if (_objSmallIcon==null) _objSmallIcon = new SmallIcon();
        _objSmallIcon.setText(text);
        _objSmallIcon._setParent(this);
    }
    /**
     * Get element for 'small-icon'
     */
    public SmallIcon getSmallIcon(){
        return (_objSmallIcon);
    }
    /**
     * Set element for 'small-icon'
     */
    public void setSmallIcon(SmallIcon value){
        _objSmallIcon = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'large-icon'
     */
    public String getLargeIconText() {
        return (((_objLargeIcon)==null)?null:_objLargeIcon.getText());
    }
    /**
     * Set text content for 'large-icon'
     */
    public void setLargeIconText(String text) {
        if (text==null) {
            _objLargeIcon = null;
            return;
        }
        // LargeIcon is created lazily, exactly like SmallIcon, and marshal writes it directly
        // after SmallIcon.
        if (_objLargeIcon==null) _objLargeIcon = new LargeIcon();
        _objLargeIcon.setText(text);
        _objLargeIcon._setParent(this);
    }
    /**
     * Get element for 'large-icon'
     */
    public LargeIcon getLargeIcon(){
        return (_objLargeIcon);
    }
    /**
     * Set element for 'large-icon'
     */
    public void setLargeIcon(LargeIcon value){
        _objLargeIcon = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'ejb-name'
     */
    public String getEjbNameText() {
        return (((_objEjbName)==null)?null:_objEjbName.getText());
    }
    /**
     * Set text content for 'ejb-name'
     */
    public void setEjbNameText(String text) {
        // Null text removes EjbName, which is one of the five children that validate requires, so
        // a later validate reports it as missing.
        if (text==null) {
            _objEjbName = null;
            return;
        }
        if (_objEjbName==null) _objEjbName = new EjbName();
        _objEjbName.setText(text);
        _objEjbName._setParent(this);
    }
    /**
     * Get element for 'ejb-name'
     */
    public EjbName getEjbName(){
        return (_objEjbName);
    }
    /**
     * Set element for 'ejb-name'
     */
    public void setEjbName(EjbName value){
        // A replacement EjbName brings its own comments into the output, because marshal writes
        // whatever _marshalCommentList of the object currently held supplies.
        _objEjbName = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'home'
     */
    public String getHomeText() {
        return (((_objHome)==null)?null:_objHome.getText());
    }
    /**
     * Set text content for 'home'
     */
    public void setHomeText(String text) {
        if (text==null) {
            _objHome = null;
            return;
        }
        // Home is optional for validate; its text is only stored here, and nothing in this class
        // reads or checks it.
        if (_objHome==null) _objHome = new Home();
        _objHome.setText(text);
        _objHome._setParent(this);
    }
    /**
     * Get element for 'home'
     */
    public Home getHome(){
        return (_objHome);
    }
    /**
     * Set element for 'home'
     */
    public void setHome(Home value){
        _objHome = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'remote'
     */
    public String getRemoteText() {
        return (((_objRemote)==null)?null:_objRemote.getText());
    }
    /**
     * Set text content for 'remote'
     */
    public void setRemoteText(String text) {
        if (text==null) {
            _objRemote = null;
            return;
        }
        // Remote follows the same pattern: it is created on the first non-null text and reused
        // after that.
        if (_objRemote==null) _objRemote = new Remote();
        _objRemote.setText(text);
        _objRemote._setParent(this);
    }
    /**
     * Get element for 'remote'
     */
    public Remote getRemote(){
        return (_objRemote);
    }
    /**
     * Set element for 'remote'
     */
    public void setRemote(Remote value){
        _objRemote = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'local-home'
     */
    public String getLocalHomeText() {
        return (((_objLocalHome)==null)?null:_objLocalHome.getText());
    }
    /**
     * Set text content for 'local-home'
     */
    public void setLocalHomeText(String text) {
        if (text==null) {
            _objLocalHome = null;
            return;
        }
        // LocalHome and Local are independent optional children; setting one never creates or
        // clears the other.
        if (_objLocalHome==null) _objLocalHome = new LocalHome();
        _objLocalHome.setText(text);
        _objLocalHome._setParent(this);
    }
    /**
     * Get element for 'local-home'
     */
    public LocalHome getLocalHome(){
        return (_objLocalHome);
    }
    /**
     * Set element for 'local-home'
     */
    public void setLocalHome(LocalHome value){
        _objLocalHome = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'local'
     */
    public String getLocalText() {
        return (((_objLocal)==null)?null:_objLocal.getText());
    }
    /**
     * Set text content for 'local'
     */
    public void setLocalText(String text) {
        if (text==null) {
            _objLocal = null;
            return;
        }
        if (_objLocal==null) _objLocal = new Local();
        _objLocal.setText(text);
        _objLocal._setParent(this);
    }
    /**
     * Get element for 'local'
     */
    public Local getLocal(){
        return (_objLocal);
    }
    /**
     * Set element for 'local'
     */
    public void setLocal(Local value){
        _objLocal = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'ejb-class'
     */
    public String getEjbClassText() {
        return (((_objEjbClass)==null)?null:_objEjbClass.getText());
    }
    /**
     * Set text content for 'ejb-class'
     */
    public void setEjbClassText(String text) {
        // EjbClass is required by validate, so passing null here turns a later validate result
        // from possibly null into a list that holds at least one error.
        if (text==null) {
            _objEjbClass = null;
            return;
        }
        if (_objEjbClass==null) _objEjbClass = new EjbClass();
        _objEjbClass.setText(text);
        _objEjbClass._setParent(this);
    }
    /**
     * Get element for 'ejb-class'
     */
    public EjbClass getEjbClass(){
        return (_objEjbClass);
    }
    /**
     * Set element for 'ejb-class'
     */
    public void setEjbClass(EjbClass value){
        _objEjbClass = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'persistence-type'
     */
    public String getPersistenceTypeText() {
        return (((_objPersistenceType)==null)?null:_objPersistenceType.getText());
    }
    /**
     * Set text content for 'persistence-type'
     */
    public void setPersistenceTypeText(String text) {
        // PersistenceType is required as well; clearing it makes validate add an ElementError for
        // the PersistenceType class.
        if (text==null) {
            _objPersistenceType = null;
            return;
        }
        if (_objPersistenceType==null) _objPersistenceType = new PersistenceType();
        _objPersistenceType.setText(text);
        _objPersistenceType._setParent(this);
    }
    /**
     * Get element for 'persistence-type'
     */
    public PersistenceType getPersistenceType(){
        return (_objPersistenceType);
    }
    /**
     * Set element for 'persistence-type'
     */
    public void setPersistenceType(PersistenceType value){
        _objPersistenceType = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'prim-key-class'
     */
    public String getPrimKeyClassText() {
        return (((_objPrimKeyClass)==null)?null:_objPrimKeyClass.getText());
    }
    /**
     * Set text content for 'prim-key-class'
     */
    public void setPrimKeyClassText(String text) {
        // PrimKeyClass is also required, and its absence is reported by validate through the
        // cached primKeyClassClass.
        if (text==null) {
            _objPrimKeyClass = null;
            return;
        }
        if (_objPrimKeyClass==null) _objPrimKeyClass = new PrimKeyClass();
        _objPrimKeyClass.setText(text);
        _objPrimKeyClass._setParent(this);
    }
    /**
     * Get element for 'prim-key-class'
     */
    public PrimKeyClass getPrimKeyClass(){
        return (_objPrimKeyClass);
    }
    /**
     * Set element for 'prim-key-class'
     */
    public void setPrimKeyClass(PrimKeyClass value){
        _objPrimKeyClass = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'reentrant'
     */
    public String getReentrantText() {
        return (((_objReentrant)==null)?null:_objReentrant.getText());
    }
    /**
     * Set text content for 'reentrant'
     */
    public void setReentrantText(String text) {
        // Reentrant is the last of the five required children; null text removes it and makes
        // validate report it.
        if (text==null) {
            _objReentrant = null;
            return;
        }
        if (_objReentrant==null) _objReentrant = new Reentrant();
        _objReentrant.setText(text);
        _objReentrant._setParent(this);
    }
    /**
     * Get element for 'reentrant'
     */
    public Reentrant getReentrant(){
        return (_objReentrant);
    }
    /**
     * Set element for 'reentrant'
     */
    public void setReentrant(Reentrant value){
        _objReentrant = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'cmp-version'
     */
    public String getCmpVersionText() {
        return (((_objCmpVersion)==null)?null:_objCmpVersion.getText());
    }
    /**
     * Set text content for 'cmp-version'
     */
    public void setCmpVersionText(String text) {
        // CmpVersion is optional for validate, so null here removes it without producing an error.
        if (text==null) {
            _objCmpVersion = null;
            return;
        }
        if (_objCmpVersion==null) _objCmpVersion = new CmpVersion();
        _objCmpVersion.setText(text);
        _objCmpVersion._setParent(this);
    }
    /**
     * Get element for 'cmp-version'
     */
    public CmpVersion getCmpVersion(){
        return (_objCmpVersion);
    }
    /**
     * Set element for 'cmp-version'
     */
    public void setCmpVersion(CmpVersion value){
        _objCmpVersion = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get text content for 'abstract-schema-name'
     */
    public String getAbstractSchemaNameText() {
        return (((_objAbstractSchemaName)==null)?null:_objAbstractSchemaName.getText());
    }
    /**
     * Set text content for 'abstract-schema-name'
     */
    public void setAbstractSchemaNameText(String text) {
        // AbstractSchemaName is optional too; marshal writes it after CmpVersion and before any
        // CmpField entries.
        if (text==null) {
            _objAbstractSchemaName = null;
            return;
        }
        if (_objAbstractSchemaName==null) _objAbstractSchemaName = new AbstractSchemaName();
        _objAbstractSchemaName.setText(text);
        _objAbstractSchemaName._setParent(this);
    }
    /**
     * Get element for 'abstract-schema-name'
     */
    public AbstractSchemaName getAbstractSchemaName(){
        return (_objAbstractSchemaName);
    }
    /**
     * Set element for 'abstract-schema-name'
     */
    public void setAbstractSchemaName(AbstractSchemaName value){
        _objAbstractSchemaName = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get array of CmpField elements
     */
    public CmpField[] getCmpField() {
        // The zero-length array only fixes the runtime type: toArray allocates a new CmpField
        // array of the list's size, so the result is a snapshot and writing into it does not
        // change this bean. Null entries come back as null elements.
        CmpField[] arr = new CmpField[0];
        return (CmpField[])(_objCmpField.toArray(arr));
    }
    /**
     * Set array of 'CmpField' elements
     */
    public void setCmpField(CmpField[] arr) {
        // Null or empty input clears the current list object in place, so views from
        // getCmpFieldList see it become empty. This branch also keeps a null array away from
        // Arrays.asList, which would throw on it.
        if ( arr == null || arr.length == 0 ) {
            _objCmpField.clear();
            return;
        }
        // Non-empty input replaces the list object with a new ArrayList copied from the array, so
        // later writes to the caller's array are not seen, and a view taken earlier from
        // getCmpFieldList keeps showing the old contents. Example: a view v holds 2 entries; after
        // setCmpField(new CmpField[]{a, b, c}), v still shows 2 while getCmpFieldCount() returns
        // 3.
        _objCmpField = new ArrayList(Arrays.asList(arr));
        // Null array slots are copied into the list but skipped here. They still count, so
        // setCmpField(new CmpField[]{a, null}) makes getCmpFieldCount() return 2, while marshal
        // writes one CmpField element.
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one CmpField element
     */
    public CmpField getCmpField(int index) {
        // ArrayList.get throws IndexOutOfBoundsException unless 0 <= index < getCmpFieldCount().
        // The cast needs the stored entry to be a CmpField, and that can only be in doubt for
        // entries added through the Collection overload.
        return ((CmpField)(_objCmpField.get(index)));
    }
    /**
     * Set one CmpField element
     */
    public void setCmpField(int index, CmpField obj) {
        // A null element removes the entry instead of storing null, and later entries shift down
        // by one: with [a, b, c], setCmpField(1, null) leaves [a, c] and the count drops from 3 to
        // 2.
        if (obj==null) {
            removeCmpField(index);
            return;
        }
        // set only replaces an existing slot and cannot append, so an index equal to the count
        // throws. _setParent runs only after set has succeeded, so a failed call never reaches it.
        _objCmpField.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of CmpField elements
     */
    public int getCmpFieldCount() {
        return (_objCmpField.size());
    }
    /**
     * Check number of CmpField elements
     * @return true if no CmpField elements are defined
     */
    public boolean isNoCmpField() {
        // Null entries count as elements here, so a list holding only nulls is not reported as
        // empty, even though marshal writes nothing for it.
        return (_objCmpField.size() == 0);
    }
    /**
     * Get unmodifiable List of CmpField elements
     */
    public List getCmpFieldList() {
        // The view is live: it reflects later add, remove and clear calls, but not a replacement
        // made by setCmpField with a non-empty array. Its mutators throw
        // UnsupportedOperationException.
        return (Collections.unmodifiableList(_objCmpField));
    }
    /**
     * Add CmpField element
     */
    public boolean addCmpField(CmpField obj) {
        // Null is refused with false and the list stays unchanged. Otherwise the parent is set
        // first, and ArrayList.add always returns true, so the result only tells whether obj was
        // null.
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objCmpField.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addCmpField(Collection obj) {
        // Every entry is appended, including nulls and objects that are not XmlObject, but only
        // XmlObject entries get this bean as parent. Entries must be CmpField instances for
        // getCmpField(int) and the array getter to cast them. The result is false for an empty
        // collection, because addAll then changes nothing.
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objCmpField.addAll(obj));
    }
    /**
     * Remove CmpField element
     */
    public CmpField removeCmpField(int index) {
        // Removes by position and returns the removed entry, shifting later ones down; an index
        // outside 0 to count minus one throws IndexOutOfBoundsException.
        return ((CmpField)(_objCmpField.remove(index)));
    }
    /**
     * Remove CmpField element
     */
    public boolean removeCmpField(CmpField obj) {
        // Removes only the first entry equal to obj under equals and returns false when none
        // matches; a null obj removes the first null entry.
        return (_objCmpField.remove(obj));
    }
    /**
     * Remove all CmpField elements
     */
    public void clearCmpFieldList() {
        // Empties the current list object in place, unlike setCmpField with a non-empty array, so
        // views taken earlier also become empty.
        _objCmpField.clear();
    }
    /**
     * Get text content for 'primkey-field'
     */
    public String getPrimkeyFieldText() {
        return (((_objPrimkeyField)==null)?null:_objPrimkeyField.getText());
    }
    /**
     * Set text content for 'primkey-field'
     */
    public void setPrimkeyFieldText(String text) {
        // PrimkeyField follows the single-child text contract; marshal writes it after all
        // CmpField entries, whatever order the calls came in.
        if (text==null) {
            _objPrimkeyField = null;
            return;
        }
        if (_objPrimkeyField==null) _objPrimkeyField = new PrimkeyField();
        _objPrimkeyField.setText(text);
        _objPrimkeyField._setParent(this);
    }
    /**
     * Get element for 'primkey-field'
     */
    public PrimkeyField getPrimkeyField(){
        return (_objPrimkeyField);
    }
    /**
     * Set element for 'primkey-field'
     */
    public void setPrimkeyField(PrimkeyField value){
        _objPrimkeyField = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get array of EnvEntry elements
     */
    public EnvEntry[] getEnvEntry() {
        EnvEntry[] arr = new EnvEntry[0];
        return (EnvEntry[])(_objEnvEntry.toArray(arr));
    }
    /**
     * Set array of 'EnvEntry' elements
     */
    public void setEnvEntry(EnvEntry[] arr) {
        // Same replace-or-clear rule as setCmpField: only null or empty input keeps the existing
        // EnvEntry list object.
        if ( arr == null || arr.length == 0 ) {
            _objEnvEntry.clear();
            return;
        }
        _objEnvEntry = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one EnvEntry element
     */
    public EnvEntry getEnvEntry(int index) {
        return ((EnvEntry)(_objEnvEntry.get(index)));
    }
    /**
     * Set one EnvEntry element
     */
    public void setEnvEntry(int index, EnvEntry obj) {
        // A null element removes the entry at index rather than storing null, so this call can
        // shorten the list.
        if (obj==null) {
            removeEnvEntry(index);
            return;
        }
        _objEnvEntry.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of EnvEntry elements
     */
    public int getEnvEntryCount() {
        return (_objEnvEntry.size());
    }
    /**
     * Check number of EnvEntry elements
     * @return true if no EnvEntry elements are defined
     */
    public boolean isNoEnvEntry() {
        return (_objEnvEntry.size() == 0);
    }
    /**
     * Get unmodifiable List of EnvEntry elements
     */
    public List getEnvEntryList() {
        // A live read-only view of the current EnvEntry list; it stops tracking once setEnvEntry
        // replaces the list with a non-empty array.
        return (Collections.unmodifiableList(_objEnvEntry));
    }
    /**
     * Add EnvEntry element
     */
    public boolean addEnvEntry(EnvEntry obj) {
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objEnvEntry.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addEnvEntry(Collection obj) {
        // Appends every entry in the collection's iteration order and parents only the XmlObject
        // entries; an empty collection returns false.
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objEnvEntry.addAll(obj));
    }
    /**
     * Remove EnvEntry element
     */
    public EnvEntry removeEnvEntry(int index) {
        return ((EnvEntry)(_objEnvEntry.remove(index)));
    }
    /**
     * Remove EnvEntry element
     */
    public boolean removeEnvEntry(EnvEntry obj) {
        return (_objEnvEntry.remove(obj));
    }
    /**
     * Remove all EnvEntry elements
     */
    public void clearEnvEntryList() {
        _objEnvEntry.clear();
    }
    /**
     * Get array of EjbRef elements
     */
    public EjbRef[] getEjbRef() {
        EjbRef[] arr = new EjbRef[0];
        return (EjbRef[])(_objEjbRef.toArray(arr));
    }
    /**
     * Set array of 'EjbRef' elements
     */
    public void setEjbRef(EjbRef[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objEjbRef.clear();
            return;
        }
        // After replacement, getEjbRef(i) returns arr[i] for each i, nulls included, because the
        // list is an in-order copy of the array.
        _objEjbRef = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one EjbRef element
     */
    public EjbRef getEjbRef(int index) {
        return ((EjbRef)(_objEjbRef.get(index)));
    }
    /**
     * Set one EjbRef element
     */
    public void setEjbRef(int index, EjbRef obj) {
        // Removing through a null element shifts every later EjbRef down, so indexes the caller
        // holds past this point move by one.
        if (obj==null) {
            removeEjbRef(index);
            return;
        }
        _objEjbRef.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of EjbRef elements
     */
    public int getEjbRefCount() {
        return (_objEjbRef.size());
    }
    /**
     * Check number of EjbRef elements
     * @return true if no EjbRef elements are defined
     */
    public boolean isNoEjbRef() {
        return (_objEjbRef.size() == 0);
    }
    /**
     * Get unmodifiable List of EjbRef elements
     */
    public List getEjbRefList() {
        return (Collections.unmodifiableList(_objEjbRef));
    }
    /**
     * Add EjbRef element
     */
    public boolean addEjbRef(EjbRef obj) {
        // Single adds go to the end of the list, and marshal writes EjbRef children in list order,
        // so the order of add calls becomes the document order.
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objEjbRef.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addEjbRef(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objEjbRef.addAll(obj));
    }
    /**
     * Remove EjbRef element
     */
    public EjbRef removeEjbRef(int index) {
        return ((EjbRef)(_objEjbRef.remove(index)));
    }
    /**
     * Remove EjbRef element
     */
    public boolean removeEjbRef(EjbRef obj) {
        return (_objEjbRef.remove(obj));
    }
    /**
     * Remove all EjbRef elements
     */
    public void clearEjbRefList() {
        _objEjbRef.clear();
    }
    /**
     * Get array of EjbLocalRef elements
     */
    public EjbLocalRef[] getEjbLocalRef() {
        EjbLocalRef[] arr = new EjbLocalRef[0];
        return (EjbLocalRef[])(_objEjbLocalRef.toArray(arr));
    }
    /**
     * Set array of 'EjbLocalRef' elements
     */
    public void setEjbLocalRef(EjbLocalRef[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objEjbLocalRef.clear();
            return;
        }
        // The EjbLocalRef list is replaced by a fresh copy, so a list obtained earlier from
        // getEjbLocalRefList no longer reflects this bean.
        _objEjbLocalRef = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one EjbLocalRef element
     */
    public EjbLocalRef getEjbLocalRef(int index) {
        return ((EjbLocalRef)(_objEjbLocalRef.get(index)));
    }
    /**
     * Set one EjbLocalRef element
     */
    public void setEjbLocalRef(int index, EjbLocalRef obj) {
        // Setting null at an index behaves as removeEjbLocalRef(index), including its
        // IndexOutOfBoundsException for a bad index.
        if (obj==null) {
            removeEjbLocalRef(index);
            return;
        }
        _objEjbLocalRef.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of EjbLocalRef elements
     */
    public int getEjbLocalRefCount() {
        return (_objEjbLocalRef.size());
    }
    /**
     * Check number of EjbLocalRef elements
     * @return true if no EjbLocalRef elements are defined
     */
    public boolean isNoEjbLocalRef() {
        return (_objEjbLocalRef.size() == 0);
    }
    /**
     * Get unmodifiable List of EjbLocalRef elements
     */
    public List getEjbLocalRefList() {
        return (Collections.unmodifiableList(_objEjbLocalRef));
    }
    /**
     * Add EjbLocalRef element
     */
    public boolean addEjbLocalRef(EjbLocalRef obj) {
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objEjbLocalRef.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addEjbLocalRef(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        // The parent links are set before addAll runs, so entries get this parent even if the list
        // they join does not end up holding them.
        return (_objEjbLocalRef.addAll(obj));
    }
    /**
     * Remove EjbLocalRef element
     */
    public EjbLocalRef removeEjbLocalRef(int index) {
        return ((EjbLocalRef)(_objEjbLocalRef.remove(index)));
    }
    /**
     * Remove EjbLocalRef element
     */
    public boolean removeEjbLocalRef(EjbLocalRef obj) {
        return (_objEjbLocalRef.remove(obj));
    }
    /**
     * Remove all EjbLocalRef elements
     */
    public void clearEjbLocalRefList() {
        _objEjbLocalRef.clear();
    }
    /**
     * Get array of SecurityRoleRef elements
     */
    public SecurityRoleRef[] getSecurityRoleRef() {
        SecurityRoleRef[] arr = new SecurityRoleRef[0];
        return (SecurityRoleRef[])(_objSecurityRoleRef.toArray(arr));
    }
    /**
     * Set array of 'SecurityRoleRef' elements
     */
    public void setSecurityRoleRef(SecurityRoleRef[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objSecurityRoleRef.clear();
            return;
        }
        // Replacing SecurityRoleRef entries parents each non-null new entry; entries that were in
        // the old list are dropped without being changed.
        _objSecurityRoleRef = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one SecurityRoleRef element
     */
    public SecurityRoleRef getSecurityRoleRef(int index) {
        return ((SecurityRoleRef)(_objSecurityRoleRef.get(index)));
    }
    /**
     * Set one SecurityRoleRef element
     */
    public void setSecurityRoleRef(int index, SecurityRoleRef obj) {
        if (obj==null) {
            removeSecurityRoleRef(index);
            return;
        }
        _objSecurityRoleRef.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of SecurityRoleRef elements
     */
    public int getSecurityRoleRefCount() {
        return (_objSecurityRoleRef.size());
    }
    /**
     * Check number of SecurityRoleRef elements
     * @return true if no SecurityRoleRef elements are defined
     */
    public boolean isNoSecurityRoleRef() {
        return (_objSecurityRoleRef.size() == 0);
    }
    /**
     * Get unmodifiable List of SecurityRoleRef elements
     */
    public List getSecurityRoleRefList() {
        return (Collections.unmodifiableList(_objSecurityRoleRef));
    }
    /**
     * Add SecurityRoleRef element
     */
    public boolean addSecurityRoleRef(SecurityRoleRef obj) {
        // Null is refused with false; any other SecurityRoleRef is parented and appended, even if
        // an equal one is already present, so duplicates are allowed.
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objSecurityRoleRef.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addSecurityRoleRef(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objSecurityRoleRef.addAll(obj));
    }
    /**
     * Remove SecurityRoleRef element
     */
    public SecurityRoleRef removeSecurityRoleRef(int index) {
        return ((SecurityRoleRef)(_objSecurityRoleRef.remove(index)));
    }
    /**
     * Remove SecurityRoleRef element
     */
    public boolean removeSecurityRoleRef(SecurityRoleRef obj) {
        return (_objSecurityRoleRef.remove(obj));
    }
    /**
     * Remove all SecurityRoleRef elements
     */
    public void clearSecurityRoleRefList() {
        _objSecurityRoleRef.clear();
    }
    /**
     * Get element for 'security-identity'
     */
    public SecurityIdentity getSecurityIdentity(){
        return (_objSecurityIdentity);
    }
    /**
     * Set element for 'security-identity'
     */
    public void setSecurityIdentity(SecurityIdentity value){
        // SecurityIdentity is optional: null clears it, and validate reports nothing for its
        // absence; marshal places it after all SecurityRoleRef entries.
        _objSecurityIdentity = value;
        if (value==null) return;
        value._setParent(this);
    }
    /**
     * Get array of ResourceRef elements
     */
    public ResourceRef[] getResourceRef() {
        ResourceRef[] arr = new ResourceRef[0];
        return (ResourceRef[])(_objResourceRef.toArray(arr));
    }
    /**
     * Set array of 'ResourceRef' elements
     */
    public void setResourceRef(ResourceRef[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objResourceRef.clear();
            return;
        }
        // Same rule as the other array setters: a non-empty array replaces the ResourceRef list,
        // while null or empty input clears the existing one.
        _objResourceRef = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one ResourceRef element
     */
    public ResourceRef getResourceRef(int index) {
        return ((ResourceRef)(_objResourceRef.get(index)));
    }
    /**
     * Set one ResourceRef element
     */
    public void setResourceRef(int index, ResourceRef obj) {
        if (obj==null) {
            removeResourceRef(index);
            return;
        }
        _objResourceRef.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of ResourceRef elements
     */
    public int getResourceRefCount() {
        return (_objResourceRef.size());
    }
    /**
     * Check number of ResourceRef elements
     * @return true if no ResourceRef elements are defined
     */
    public boolean isNoResourceRef() {
        return (_objResourceRef.size() == 0);
    }
    /**
     * Get unmodifiable List of ResourceRef elements
     */
    public List getResourceRefList() {
        return (Collections.unmodifiableList(_objResourceRef));
    }
    /**
     * Add ResourceRef element
     */
    public boolean addResourceRef(ResourceRef obj) {
        // Appends at the end of the ResourceRef list, which marshal writes after SecurityIdentity.
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objResourceRef.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addResourceRef(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objResourceRef.addAll(obj));
    }
    /**
     * Remove ResourceRef element
     */
    public ResourceRef removeResourceRef(int index) {
        // Returns the removed ResourceRef, so a caller can reinsert it elsewhere; this code does
        // not touch its parent link.
        return ((ResourceRef)(_objResourceRef.remove(index)));
    }
    /**
     * Remove ResourceRef element
     */
    public boolean removeResourceRef(ResourceRef obj) {
        return (_objResourceRef.remove(obj));
    }
    /**
     * Remove all ResourceRef elements
     */
    public void clearResourceRefList() {
        _objResourceRef.clear();
    }
    /**
     * Get array of ResourceEnvRef elements
     */
    public ResourceEnvRef[] getResourceEnvRef() {
        ResourceEnvRef[] arr = new ResourceEnvRef[0];
        return (ResourceEnvRef[])(_objResourceEnvRef.toArray(arr));
    }
    /**
     * Set array of 'ResourceEnvRef' elements
     */
    public void setResourceEnvRef(ResourceEnvRef[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objResourceEnvRef.clear();
            return;
        }
        // The ResourceEnvRef list becomes a new copy of arr, and parents are set only on its
        // non-null slots.
        _objResourceEnvRef = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one ResourceEnvRef element
     */
    public ResourceEnvRef getResourceEnvRef(int index) {
        return ((ResourceEnvRef)(_objResourceEnvRef.get(index)));
    }
    /**
     * Set one ResourceEnvRef element
     */
    public void setResourceEnvRef(int index, ResourceEnvRef obj) {
        if (obj==null) {
            removeResourceEnvRef(index);
            return;
        }
        // Replaces the entry at an existing index and parents the new one; the replaced entry is
        // dropped from the list without being changed.
        _objResourceEnvRef.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of ResourceEnvRef elements
     */
    public int getResourceEnvRefCount() {
        return (_objResourceEnvRef.size());
    }
    /**
     * Check number of ResourceEnvRef elements
     * @return true if no ResourceEnvRef elements are defined
     */
    public boolean isNoResourceEnvRef() {
        return (_objResourceEnvRef.size() == 0);
    }
    /**
     * Get unmodifiable List of ResourceEnvRef elements
     */
    public List getResourceEnvRefList() {
        return (Collections.unmodifiableList(_objResourceEnvRef));
    }
    /**
     * Add ResourceEnvRef element
     */
    public boolean addResourceEnvRef(ResourceEnvRef obj) {
        if (obj==null) return (false);
        obj._setParent(this);
        return (_objResourceEnvRef.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addResourceEnvRef(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objResourceEnvRef.addAll(obj));
    }
    /**
     * Remove ResourceEnvRef element
     */
    public ResourceEnvRef removeResourceEnvRef(int index) {
        return ((ResourceEnvRef)(_objResourceEnvRef.remove(index)));
    }
    /**
     * Remove ResourceEnvRef element
     */
    public boolean removeResourceEnvRef(ResourceEnvRef obj) {
        // Removes the first ResourceEnvRef equal to obj; any later duplicate stays in the list.
        return (_objResourceEnvRef.remove(obj));
    }
    /**
     * Remove all ResourceEnvRef elements
     */
    public void clearResourceEnvRefList() {
        _objResourceEnvRef.clear();
    }
    /**
     * Get array of Query elements
     */
    public Query[] getQuery() {
        Query[] arr = new Query[0];
        return (Query[])(_objQuery.toArray(arr));
    }
    /**
     * Set array of 'Query' elements
     */
    public void setQuery(Query[] arr) {
        if ( arr == null || arr.length == 0 ) {
            _objQuery.clear();
            return;
        }
        // Query entries are written last among the children, in the order of this array.
        _objQuery = new ArrayList(Arrays.asList(arr));
        for (int i=0; i<arr.length; i++)
            if (arr[i]!=null) arr[i]._setParent(this);
    }
    /**
     * Get one Query element
     */
    public Query getQuery(int index) {
        return ((Query)(_objQuery.get(index)));
    }
    /**
     * Set one Query element
     */
    public void setQuery(int index, Query obj) {
        // A null Query removes the entry at index, so setQuery(0, null) on a one-entry list leaves
        // it empty.
        if (obj==null) {
            removeQuery(index);
            return;
        }
        _objQuery.set(index,obj);
        obj._setParent(this);
    }
    /**
     * Get number of Query elements
     */
    public int getQueryCount() {
        return (_objQuery.size());
    }
    /**
     * Check number of Query elements
     * @return true if no Query elements are defined
     */
    public boolean isNoQuery() {
        return (_objQuery.size() == 0);
    }
    /**
     * Get unmodifiable List of Query elements
     */
    public List getQueryList() {
        return (Collections.unmodifiableList(_objQuery));
    }
    /**
     * Add Query element
     */
    public boolean addQuery(Query obj) {
        if (obj==null) return (false);
        obj._setParent(this);
        // Queries are appended, so a Query added now is written after every existing one.
        return (_objQuery.add(obj));
    }
    /**
     * Add all Collection elements
     */
    public boolean addQuery(Collection obj) {
        if (obj==null) return (false);
        for (Iterator e = obj.iterator(); e.hasNext(); ) {
            Object entry = e.next();
            if ((entry!=null) && (entry instanceof XmlObject))
                 ((XmlObject)entry)._setParent(this);
        }
        return (_objQuery.addAll(obj));
    }
    /**
     * Remove Query element
     */
    public Query removeQuery(int index) {
        // Positional removal shifts later queries down; an index outside the current range throws
        // IndexOutOfBoundsException.
        return ((Query)(_objQuery.remove(index)));
    }
    /**
     * Remove Query element
     */
    public boolean removeQuery(Query obj) {
        return (_objQuery.remove(obj));
    }
    /**
     * Remove all Query elements
     */
    public void clearQueryList() {
        _objQuery.clear();
    }
    /**
     * Marshal entire XML structure
     */
    public Element marshal() {
        // A new element is built on each call and named through get_TagName(), so nothing from an
        // earlier marshal call is reused.
        Element jdomElem = new Element(get_TagName());
        // The id attribute is added unconditionally, whether or not setId was ever called.
        jdomElem.addAttribute(id.marshal());
       // Each present single child adds its comment list first and then its own marshalled
       // element, so comments read back by unmarshal attach to the element that follows them. The
       // fixed order of these blocks, not the order of the setter calls, decides the child order
       // in the output.
       if (_objDescription!=null) {
           jdomElem.addComment(_objDescription._marshalCommentList());
           jdomElem.addContent(_objDescription.marshal());
       }
       if (_objDisplayName!=null) {
           jdomElem.addComment(_objDisplayName._marshalCommentList());
           jdomElem.addContent(_objDisplayName.marshal());
       }
       if (_objSmallIcon!=null) {
           jdomElem.addComment(_objSmallIcon._marshalCommentList());
           jdomElem.addContent(_objSmallIcon.marshal());
       }
       if (_objLargeIcon!=null) {
           jdomElem.addComment(_objLargeIcon._marshalCommentList());
           jdomElem.addContent(_objLargeIcon.marshal());
       }
       if (_objEjbName!=null) {
           jdomElem.addComment(_objEjbName._marshalCommentList());
           jdomElem.addContent(_objEjbName.marshal());
       }
       if (_objHome!=null) {
           jdomElem.addComment(_objHome._marshalCommentList());
           jdomElem.addContent(_objHome.marshal());
       }
       if (_objRemote!=null) {
           jdomElem.addComment(_objRemote._marshalCommentList());
           jdomElem.addContent(_objRemote.marshal());
       }
       if (_objLocalHome!=null) {
           jdomElem.addComment(_objLocalHome._marshalCommentList());
           jdomElem.addContent(_objLocalHome.marshal());
       }
       if (_objLocal!=null) {
           jdomElem.addComment(_objLocal._marshalCommentList());
           jdomElem.addContent(_objLocal.marshal());
       }
       if (_objEjbClass!=null) {
           jdomElem.addComment(_objEjbClass._marshalCommentList());
           jdomElem.addContent(_objEjbClass.marshal());
       }
       if (_objPersistenceType!=null) {
           jdomElem.addComment(_objPersistenceType._marshalCommentList());
           jdomElem.addContent(_objPersistenceType.marshal());
       }
       if (_objPrimKeyClass!=null) {
           jdomElem.addComment(_objPrimKeyClass._marshalCommentList());
           jdomElem.addContent(_objPrimKeyClass.marshal());
       }
       if (_objReentrant!=null) {
           jdomElem.addComment(_objReentrant._marshalCommentList());
           jdomElem.addContent(_objReentrant.marshal());
       }
       if (_objCmpVersion!=null) {
           jdomElem.addComment(_objCmpVersion._marshalCommentList());
           jdomElem.addContent(_objCmpVersion.marshal());
       }
       if (_objAbstractSchemaName!=null) {
           jdomElem.addComment(_objAbstractSchemaName._marshalCommentList());
           jdomElem.addContent(_objAbstractSchemaName.marshal());
       }
       // List entries are written in list order and null entries are skipped; each entry is
       // preceded by its own comments, the same pairing used for single children.
       Iterator _cmpFieldIt = _objCmpField.iterator();
       while (_cmpFieldIt.hasNext()) {
           CmpField entry = (CmpField)_cmpFieldIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       // PrimkeyField sits between the CmpField entries and the EnvEntry entries in the output.
       if (_objPrimkeyField!=null) {
           jdomElem.addComment(_objPrimkeyField._marshalCommentList());
           jdomElem.addContent(_objPrimkeyField.marshal());
       }
       Iterator _envEntryIt = _objEnvEntry.iterator();
       while (_envEntryIt.hasNext()) {
           EnvEntry entry = (EnvEntry)_envEntryIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       Iterator _ejbRefIt = _objEjbRef.iterator();
       while (_ejbRefIt.hasNext()) {
           EjbRef entry = (EjbRef)_ejbRefIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       Iterator _ejbLocalRefIt = _objEjbLocalRef.iterator();
       while (_ejbLocalRefIt.hasNext()) {
           EjbLocalRef entry = (EjbLocalRef)_ejbLocalRefIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       Iterator _securityRoleRefIt = _objSecurityRoleRef.iterator();
       while (_securityRoleRefIt.hasNext()) {
           SecurityRoleRef entry = (SecurityRoleRef)_securityRoleRefIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       // SecurityIdentity is written between the SecurityRoleRef entries and the ResourceRef
       // entries.
       if (_objSecurityIdentity!=null) {
           jdomElem.addComment(_objSecurityIdentity._marshalCommentList());
           jdomElem.addContent(_objSecurityIdentity.marshal());
       }
       Iterator _resourceRefIt = _objResourceRef.iterator();
       while (_resourceRefIt.hasNext()) {
           ResourceRef entry = (ResourceRef)_resourceRefIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       Iterator _resourceEnvRefIt = _objResourceEnvRef.iterator();
       while (_resourceEnvRefIt.hasNext()) {
           ResourceEnvRef entry = (ResourceEnvRef)_resourceEnvRefIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
       Iterator _queryIt = _objQuery.iterator();
       while (_queryIt.hasNext()) {
           Query entry = (Query)_queryIt.next();
           if (entry==null) continue;
           jdomElem.addComment(entry._marshalCommentList());
           jdomElem.addContent(entry.marshal());
       }
        // Bottom comments go after the last child, which matches unmarshal: it passes the comments
        // that follow the last child element to _unmarshalBottomCommentList.
        jdomElem.addComment(_marshalBottomCommentList());
        return (jdomElem);
    }
    /**
     * Unmarshal an element and its entire structure into an Entity
     */
    public static Entity unmarshal(Element aElem) {
        // A null element yields null rather than an empty Entity.
        if (aElem==null) return(null);
        // The element's own name is not checked, so any element can be read into an Entity; only
        // the child names decide what is kept.
        Entity bean = new Entity();
        if (bean!=null){
            // Copies the source element's 'id' attribute into the new bean's id attribute before
            // any children are read.
            bean.id.setValue(aElem.getAttribute("id"));
        }
        // Holds the comments seen since the last child element; it stays null until a comment
        // appears and is then created with room for two.
        ArrayList commentList = null;
        // Children are visited in document order; child objects that are neither Comment nor
        // Element are ignored.
        List children = aElem.getChildObjects();
        for (int i=0; i<children.size(); i++) {
            Object jdomObj = children.get(i);
            if (jdomObj instanceof Comment) {
                if (commentList==null)
                    commentList = new ArrayList(2);
                commentList.add(jdomObj);
            } else if (jdomObj instanceof Element) {
              // Each element name is tested against every known child tag in turn. An element that
              // matches none is skipped, but the comments collected before it are still discarded
              // by the reset below.
              Element child = (Element)jdomObj;
              String tagName = child.getName();
            // For a single-valued child, a repeated tag calls the setter again, so the last
            // occurrence wins and the earlier object, with its comments, is dropped.
            if (tagName.equals(Description._tagName)) {
                Description obj = Description.unmarshal(child);
                bean.setDescription(obj);
                // The child receives the comments that came before it in the source. Afterwards
                // the local variable is reset rather than the list being cleared, so the list
                // handed over is not emptied later.
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(DisplayName._tagName)) {
                DisplayName obj = DisplayName.unmarshal(child);
                bean.setDisplayName(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(SmallIcon._tagName)) {
                SmallIcon obj = SmallIcon.unmarshal(child);
                bean.setSmallIcon(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(LargeIcon._tagName)) {
                LargeIcon obj = LargeIcon.unmarshal(child);
                bean.setLargeIcon(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(EjbName._tagName)) {
                EjbName obj = EjbName.unmarshal(child);
                bean.setEjbName(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(Home._tagName)) {
                Home obj = Home.unmarshal(child);
                bean.setHome(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(Remote._tagName)) {
                Remote obj = Remote.unmarshal(child);
                bean.setRemote(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(LocalHome._tagName)) {
                LocalHome obj = LocalHome.unmarshal(child);
                bean.setLocalHome(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(Local._tagName)) {
                Local obj = Local.unmarshal(child);
                bean.setLocal(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(EjbClass._tagName)) {
                EjbClass obj = EjbClass.unmarshal(child);
                bean.setEjbClass(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(PersistenceType._tagName)) {
                PersistenceType obj = PersistenceType.unmarshal(child);
                bean.setPersistenceType(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(PrimKeyClass._tagName)) {
                PrimKeyClass obj = PrimKeyClass.unmarshal(child);
                bean.setPrimKeyClass(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(Reentrant._tagName)) {
                Reentrant obj = Reentrant.unmarshal(child);
                bean.setReentrant(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(CmpVersion._tagName)) {
                CmpVersion obj = CmpVersion.unmarshal(child);
                bean.setCmpVersion(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(AbstractSchemaName._tagName)) {
                AbstractSchemaName obj = AbstractSchemaName.unmarshal(child);
                bean.setAbstractSchemaName(obj);
                obj._unmarshalCommentList(commentList);
            }
            // List-valued children are appended in document order, so three CmpField elements
            // become entries 0, 1 and 2.
            if (tagName.equals(CmpField._tagName)) {
                CmpField obj = CmpField.unmarshal(child);
                bean.addCmpField(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(PrimkeyField._tagName)) {
                PrimkeyField obj = PrimkeyField.unmarshal(child);
                bean.setPrimkeyField(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(EnvEntry._tagName)) {
                EnvEntry obj = EnvEntry.unmarshal(child);
                bean.addEnvEntry(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(EjbRef._tagName)) {
                EjbRef obj = EjbRef.unmarshal(child);
                bean.addEjbRef(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(EjbLocalRef._tagName)) {
                EjbLocalRef obj = EjbLocalRef.unmarshal(child);
                bean.addEjbLocalRef(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(SecurityRoleRef._tagName)) {
                SecurityRoleRef obj = SecurityRoleRef.unmarshal(child);
                bean.addSecurityRoleRef(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(SecurityIdentity._tagName)) {
                SecurityIdentity obj = SecurityIdentity.unmarshal(child);
                bean.setSecurityIdentity(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(ResourceRef._tagName)) {
                ResourceRef obj = ResourceRef.unmarshal(child);
                bean.addResourceRef(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(ResourceEnvRef._tagName)) {
                ResourceEnvRef obj = ResourceEnvRef.unmarshal(child);
                bean.addResourceEnvRef(obj);
                obj._unmarshalCommentList(commentList);
            }
            if (tagName.equals(Query._tagName)) {
                Query obj = Query.unmarshal(child);
                bean.addQuery(obj);
                obj._unmarshalCommentList(commentList);
            }
            // Because the reset follows every element, matched or not, comments attach only to the
            // element directly after them. Example: children [c1, c2, ejb-name, unknown, c3] give
            // EjbName the list [c1, c2] and leave [c3] for the bottom list, while [c1, unknown,
            // ejb-name] discards c1 and gives EjbName null.
            commentList = null;
            }
        }
        // Comments after the last child element, or all comments when there is no child element,
        // become the bean's bottom comments; null is passed when there were none.
        bean._unmarshalBottomCommentList(commentList);
        return (bean);
    }
    /**
     * Validate entire XmlObj structure
     * @param breakOnError  break at first Validation Error if true
     * @return ErrorList containing validation Errors (null if valid)
     */
    public ErrorList validate(boolean breakOnError) {
        // Errors from every visited child are collected into one list, in the same child order
        // that marshal uses.
        ErrorList result = new ErrorList();
        if (_objDescription!=null) {
            result.add(_objDescription.validate(breakOnError));
            // With breakOnError, the method returns as soon as the collected list is non-empty, so
            // the children after the first failing one are not validated.
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objDisplayName!=null) {
            result.add(_objDisplayName.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objSmallIcon!=null) {
            result.add(_objSmallIcon.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objLargeIcon!=null) {
            result.add(_objLargeIcon.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        // EjbName is required: when it is absent, an ElementError naming the EjbName class is
        // added, and that Class is looked up only on the first miss and then kept in ejbNameClass.
        if (_objEjbName!=null)
            result.add(_objEjbName.validate(breakOnError));
        else
            result.add(new ElementError(this,(ejbNameClass== null) ? (ejbNameClass= classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName")) : ejbNameClass));
        // This check sits outside the if/else because both branches may add an error.
        if ((breakOnError)&&(result.size()>0)) return (result);
        if (_objHome!=null) {
            result.add(_objHome.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objRemote!=null) {
            result.add(_objRemote.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objLocalHome!=null) {
            result.add(_objLocalHome.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objLocal!=null) {
            result.add(_objLocal.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        // EjbClass, PersistenceType, PrimKeyClass and Reentrant follow the same required pattern,
        // each with its own cached Class field. Example: with breakOnError false and these four
        // plus EjbName all absent, five ElementError objects go to result.add, one for each
        // missing child, before the optional children are visited.
        if (_objEjbClass!=null)
            result.add(_objEjbClass.validate(breakOnError));
        else
            result.add(new ElementError(this,(ejbClassClass== null) ? (ejbClassClass= classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClass")) : ejbClassClass));
        if ((breakOnError)&&(result.size()>0)) return (result);
        if (_objPersistenceType!=null)
            result.add(_objPersistenceType.validate(breakOnError));
        else
            result.add(new ElementError(this,(persistenceTypeClass== null) ? (persistenceTypeClass= classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.PersistenceType")) : persistenceTypeClass));
        if ((breakOnError)&&(result.size()>0)) return (result);
        if (_objPrimKeyClass!=null)
            result.add(_objPrimKeyClass.validate(breakOnError));
        else
            result.add(new ElementError(this,(primKeyClassClass== null) ? (primKeyClassClass= classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.PrimKeyClass")) : primKeyClassClass));
        if ((breakOnError)&&(result.size()>0)) return (result);
        if (_objReentrant!=null)
            result.add(_objReentrant.validate(breakOnError));
        else
            result.add(new ElementError(this,(reentrantClass== null) ? (reentrantClass= classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Reentrant")) : reentrantClass));
        if ((breakOnError)&&(result.size()>0)) return (result);
        // CmpVersion and AbstractSchemaName are optional and add no error when absent.
        if (_objCmpVersion!=null) {
            result.add(_objCmpVersion.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objAbstractSchemaName!=null) {
            result.add(_objAbstractSchemaName.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        // Each non-null CmpField is validated in list order; an empty list passes, because no
        // minimum count is checked here.
        Iterator _cmpFieldIt = _objCmpField.iterator();
        while (_cmpFieldIt.hasNext()) {
            CmpField obj = (CmpField)_cmpFieldIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objPrimkeyField!=null) {
            result.add(_objPrimkeyField.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _envEntryIt = _objEnvEntry.iterator();
        while (_envEntryIt.hasNext()) {
            EnvEntry obj = (EnvEntry)_envEntryIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _ejbRefIt = _objEjbRef.iterator();
        while (_ejbRefIt.hasNext()) {
            EjbRef obj = (EjbRef)_ejbRefIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _ejbLocalRefIt = _objEjbLocalRef.iterator();
        while (_ejbLocalRefIt.hasNext()) {
            EjbLocalRef obj = (EjbLocalRef)_ejbLocalRefIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _securityRoleRefIt = _objSecurityRoleRef.iterator();
        while (_securityRoleRefIt.hasNext()) {
            SecurityRoleRef obj = (SecurityRoleRef)_securityRoleRefIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        if (_objSecurityIdentity!=null) {
            result.add(_objSecurityIdentity.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _resourceRefIt = _objResourceRef.iterator();
        while (_resourceRefIt.hasNext()) {
            ResourceRef obj = (ResourceRef)_resourceRefIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _resourceEnvRefIt = _objResourceEnvRef.iterator();
        while (_resourceEnvRefIt.hasNext()) {
            ResourceEnvRef obj = (ResourceEnvRef)_resourceEnvRefIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        Iterator _queryIt = _objQuery.iterator();
        while (_queryIt.hasNext()) {
            Query obj = (Query)_queryIt.next();
            if (obj==null) continue;
            result.add(obj.validate(breakOnError));
            if ((breakOnError)&&(result.size()>0)) return (result);
        }
        // Null means that nothing was collected, so callers test for null rather than for an empty
        // list.
        return ((result.size()==0)?null:result);
    }
    /**
     * Get the non-empty child elements and element lists
     */
    public List _getChildren() {
        // A new list is built on each call, in the same order marshal writes the children.
        List childList = new ArrayList();
        if (_objDescription!=null) childList.add(_objDescription);
        if (_objDisplayName!=null) childList.add(_objDisplayName);
        if (_objSmallIcon!=null) childList.add(_objSmallIcon);
        if (_objLargeIcon!=null) childList.add(_objLargeIcon);
        if (_objEjbName!=null) childList.add(_objEjbName);
        if (_objHome!=null) childList.add(_objHome);
        if (_objRemote!=null) childList.add(_objRemote);
        if (_objLocalHome!=null) childList.add(_objLocalHome);
        if (_objLocal!=null) childList.add(_objLocal);
        if (_objEjbClass!=null) childList.add(_objEjbClass);
        if (_objPersistenceType!=null) childList.add(_objPersistenceType);
        if (_objPrimKeyClass!=null) childList.add(_objPrimKeyClass);
        if (_objReentrant!=null) childList.add(_objReentrant);
        if (_objCmpVersion!=null) childList.add(_objCmpVersion);
        if (_objAbstractSchemaName!=null) childList.add(_objAbstractSchemaName);
        // A non-empty repeated child is added as its ArrayList, not entry by entry, so the result
        // mixes single child objects with List objects. The list added is the bean's own, so
        // changing it through the result changes this bean.
        if ((_objCmpField!=null) && (_objCmpField.size()>0)) childList.add(_objCmpField);
        if (_objPrimkeyField!=null) childList.add(_objPrimkeyField);
        if ((_objEnvEntry!=null) && (_objEnvEntry.size()>0)) childList.add(_objEnvEntry);
        if ((_objEjbRef!=null) && (_objEjbRef.size()>0)) childList.add(_objEjbRef);
        if ((_objEjbLocalRef!=null) && (_objEjbLocalRef.size()>0)) childList.add(_objEjbLocalRef);
        if ((_objSecurityRoleRef!=null) && (_objSecurityRoleRef.size()>0)) childList.add(_objSecurityRoleRef);
        if (_objSecurityIdentity!=null) childList.add(_objSecurityIdentity);
        if ((_objResourceRef!=null) && (_objResourceRef.size()>0)) childList.add(_objResourceRef);
        if ((_objResourceEnvRef!=null) && (_objResourceEnvRef.size()>0)) childList.add(_objResourceEnvRef);
        if ((_objQuery!=null) && (_objQuery.size()>0)) childList.add(_objQuery);
        return (childList);
    }
    /**
     * Get the tag name of this element
     */
    public String get_TagName() {
        // marshal calls this method rather than reading _tagName directly, so the element name
        // comes from here.
        return (_tagName);
    }
    // Cached classes of required elements, reported when missing
    static Class ejbNameClass;
    static Class ejbClassClass;
    static Class persistenceTypeClass;
    static Class primKeyClassClass;
    static Class reentrantClass;
    /**
     * Load a class by name, rethrowing a missing class as NoClassDefFoundError
     */
    static Class classForName(String className) {
        try {
            // Class.forName loads and initializes the class through the loader of this class;
            // validate calls this only when a required child is missing.
            return Class.forName(className);
        } catch( ClassNotFoundException e ) {
            // ClassNotFoundException is checked, so it is rethrown as NoClassDefFoundError with
            // the same message, which lets validate do without a throws clause; the original
            // exception is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
