/*
 * Models one message-driven element as an in-memory tree node that can be built from XML, edited
 * and written back out. It holds single-valued children in nullable fields and repeated children
 * in lists, and every setter or adder calls _setParent on the child it stores so the child points
 * back to this node. unmarshal walks an Element's children, dispatches each by tag name to the
 * matching setter or adder, and hands any comments that preceded an element to that element.
 * marshal writes the children back in a fixed order, with each child's comments before it.
 * validate checks the children and reports missing required ones.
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
 * A field left null means that child element is absent; marshal, validate and _getChildren all
 * skip nulls.
 */
public class MessageDriven extends BeanKey {
  /**
   * Static and non-final; get_TagName returns it and marshal uses it as the output element name,
   * so reassigning it renames every instance's output.
   */
  static public String _tagName = "message-driven";
  
  /**
   * Arguments follow a DTD attribute declaration: name id, type ID, default #IMPLIED, meaning the
   * attribute may be omitted.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
  
  /**
   * Single-valued children; null means absent. validate treats _objEjbName, _objEjbClass and
   * _objTransactionType as required.
   */
  protected Description _objDescription;
  protected DisplayName _objDisplayName;
  protected SmallIcon _objSmallIcon;
  protected LargeIcon _objLargeIcon;
  protected EjbName _objEjbName;
  protected EjbClass _objEjbClass;
  protected TransactionType _objTransactionType;
  protected MessageSelector _objMessageSelector;
  protected AcknowledgeMode _objAcknowledgeMode;
  protected MessageDrivenDestination _objMessageDrivenDestination;
  /**
   * Repeated children start as empty lists and are never set to null here. Array setters replace
   * the list object, so a view obtained earlier from a get...List method keeps showing the old
   * list.
   */
  protected ArrayList _objEnvEntry = new ArrayList();
  protected ArrayList _objEjbRef = new ArrayList();
  protected ArrayList _objEjbLocalRef = new ArrayList();
  protected SecurityIdentity _objSecurityIdentity;
  protected ArrayList _objResourceRef = new ArrayList();
  protected ArrayList _objResourceEnvRef = new ArrayList();
  
  /**
   * Get the id attribute of the message-driven element
   */
  public String getId() {
     // Delegates to the Attribute object, so the value unmarshal read from the element's id
     // attribute is returned here.
     return this.id.getValue();
  }
  /**
   * Set the id attribute of the message-driven element
   */
  public void setId(String id) {
     this.id.setValue(id);
  }
  
  /**
   * Returns null both when the child is absent and when the child's own text is null; the two
   * cases cannot be told apart here.
   */
  public String getDescriptionText() {
     if (_objDescription == null)
        return null;
     return _objDescription.getText();
  }
  /**
   * A null argument removes the child entirely. Otherwise the existing Description object is
   * reused and only its text changes, so comments already attached to it are kept.
   */
  public void setDescriptionText(String description){
    if (description == null) {
      _objDescription = null;
      return;
    }
    else if (_objDescription == null) {
      _objDescription = new Description();
    }
    _objDescription.setText(description);
    // Runs on both the new and the reused child, so the parent link is correct in either case.
    _objDescription._setParent(this);
  }
  public Description getDescription() {
     return _objDescription;
  }
  /**
   * Stores the caller's object itself, so later edits to it show up in this tree. null clears the
   * child and skips the parent link.
   */
  public void setDescription(Description description) {
     this._objDescription = description;
     
     if (description == null) return;
     description._setParent(this);
  }
  
  /**
   * Same text contract as getDescriptionText: null when the child is absent.
   */
  public String getDisplayNameText() {
     if (_objDisplayName == null)
        return null;
     return _objDisplayName.getText();
  }
  /**
   * null removes the child; otherwise the existing DisplayName is reused, as in
   * setDescriptionText.
   */
  public void setDisplayNameText(String displayName){
    if (displayName == null) {
      _objDisplayName = null;
      return;
    }
    else if (_objDisplayName == null) {
      _objDisplayName = new DisplayName();
    }
    _objDisplayName.setText(displayName);
    _objDisplayName._setParent(this);
  }
  public DisplayName getDisplayName() {
     return _objDisplayName;
  }
  /**
   * Shares the caller's object; null removes the display-name child.
   */
  public void setDisplayName(DisplayName displayName) {
     this._objDisplayName = displayName;
     
     if (displayName == null) return;
     displayName._setParent(this);
  }
  
  /**
   * Returns null when no small-icon child is present.
   */
  public String getSmallIconText() {
     if (_objSmallIcon == null)
        return null;
     return _objSmallIcon.getText();
  }
  /**
   * Creates the child on first use and reuses it afterwards; null removes it.
   */
  public void setSmallIconText(String smallIcon){
    if (smallIcon == null) {
      _objSmallIcon = null;
      return;
    }
    else if (_objSmallIcon == null) {
      _objSmallIcon = new SmallIcon();
    }
    _objSmallIcon.setText(smallIcon);
    _objSmallIcon._setParent(this);
  }
  public SmallIcon getSmallIcon() {
     return _objSmallIcon;
  }
  public void setSmallIcon(SmallIcon smallIcon) {
     this._objSmallIcon = smallIcon;
     
     if (smallIcon == null) return;
     smallIcon._setParent(this);
  }
  
  /**
   * Returns null when no large-icon child is present.
   */
  public String getLargeIconText() {
     if (_objLargeIcon == null)
        return null;
     return _objLargeIcon.getText();
  }
  /**
   * Creates the child on first use and reuses it afterwards; null removes it.
   */
  public void setLargeIconText(String largeIcon){
    if (largeIcon == null) {
      _objLargeIcon = null;
      return;
    }
    else if (_objLargeIcon == null) {
      _objLargeIcon = new LargeIcon();
    }
    _objLargeIcon.setText(largeIcon);
    _objLargeIcon._setParent(this);
  }
  public LargeIcon getLargeIcon() {
     return _objLargeIcon;
  }
  public void setLargeIcon(LargeIcon largeIcon) {
     this._objLargeIcon = largeIcon;
     
     if (largeIcon == null) return;
     largeIcon._setParent(this);
  }
  
  /**
   * Returns null when the required ejb-name child is missing; validate reports that case.
   */
  public String getEjbNameText() {
     if (_objEjbName == null)
        return null;
     return _objEjbName.getText();
  }
  /**
   * Passing null removes a required child, after which validate reports an ElementError for
   * EjbName.
   */
  public void setEjbNameText(String ejbName){
    if (ejbName == null) {
      _objEjbName = null;
      return;
    }
    else if (_objEjbName == null) {
      _objEjbName = new EjbName();
    }
    _objEjbName.setText(ejbName);
    _objEjbName._setParent(this);
  }
  public EjbName getEjbName() {
     return _objEjbName;
  }
  public void setEjbName(EjbName ejbName) {
     this._objEjbName = ejbName;
     
     if (ejbName == null) return;
     ejbName._setParent(this);
  }
  
  /**
   * Returns null when the required ejb-class child is missing.
   */
  public String getEjbClassText() {
     if (_objEjbClass == null)
        return null;
     return _objEjbClass.getText();
  }
  /**
   * Passing null removes a required child, after which validate reports an ElementError for
   * EjbClass.
   */
  public void setEjbClassText(String ejbClass){
    if (ejbClass == null) {
      _objEjbClass = null;
      return;
    }
    else if (_objEjbClass == null) {
      _objEjbClass = new EjbClass();
    }
    _objEjbClass.setText(ejbClass);
    _objEjbClass._setParent(this);
  }
  public EjbClass getEjbClass() {
     return _objEjbClass;
  }
  public void setEjbClass(EjbClass ejbClass) {
     this._objEjbClass = ejbClass;
     
     if (ejbClass == null) return;
     ejbClass._setParent(this);
  }
  
  /**
   * Returns null when the required transaction-type child is missing.
   */
  public String getTransactionTypeText() {
     if (_objTransactionType == null)
        return null;
     return _objTransactionType.getText();
  }
  /**
   * Passing null removes a required child, after which validate reports an ElementError for
   * TransactionType.
   */
  public void setTransactionTypeText(String transactionType){
    if (transactionType == null) {
      _objTransactionType = null;
      return;
    }
    else if (_objTransactionType == null) {
      _objTransactionType = new TransactionType();
    }
    _objTransactionType.setText(transactionType);
    _objTransactionType._setParent(this);
  }
  public TransactionType getTransactionType() {
     return _objTransactionType;
  }
  public void setTransactionType(TransactionType transactionType) {
     this._objTransactionType = transactionType;
     
     if (transactionType == null) return;
     transactionType._setParent(this);
  }
  
  /**
   * Returns null when no message-selector child is present.
   */
  public String getMessageSelectorText() {
     if (_objMessageSelector == null)
        return null;
     return _objMessageSelector.getText();
  }
  /**
   * Creates the child on first use and reuses it afterwards; null removes it.
   */
  public void setMessageSelectorText(String messageSelector){
    if (messageSelector == null) {
      _objMessageSelector = null;
      return;
    }
    else if (_objMessageSelector == null) {
      _objMessageSelector = new MessageSelector();
    }
    _objMessageSelector.setText(messageSelector);
    _objMessageSelector._setParent(this);
  }
  public MessageSelector getMessageSelector() {
     return _objMessageSelector;
  }
  public void setMessageSelector(MessageSelector messageSelector) {
     this._objMessageSelector = messageSelector;
     
     if (messageSelector == null) return;
     messageSelector._setParent(this);
  }
  
  /**
   * Returns null when no acknowledge-mode child is present.
   */
  public String getAcknowledgeModeText() {
     if (_objAcknowledgeMode == null)
        return null;
     return _objAcknowledgeMode.getText();
  }
  /**
   * Creates the child on first use and reuses it afterwards; null removes it.
   */
  public void setAcknowledgeModeText(String acknowledgeMode){
    if (acknowledgeMode == null) {
      _objAcknowledgeMode = null;
      return;
    }
    else if (_objAcknowledgeMode == null) {
      _objAcknowledgeMode = new AcknowledgeMode();
    }
    _objAcknowledgeMode.setText(acknowledgeMode);
    _objAcknowledgeMode._setParent(this);
  }
  public AcknowledgeMode getAcknowledgeMode() {
     return _objAcknowledgeMode;
  }
  public void setAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
     this._objAcknowledgeMode = acknowledgeMode;
     
     if (acknowledgeMode == null) return;
     acknowledgeMode._setParent(this);
  }
  
  /**
   * Unlike the children above, this one has no text shortcut and can only be read or replaced as
   * an object.
   */
  public MessageDrivenDestination getMessageDrivenDestination() {
     return _objMessageDrivenDestination;
  }
  public void setMessageDrivenDestination(MessageDrivenDestination messageDrivenDestination) {
     this._objMessageDrivenDestination = messageDrivenDestination;
     
     if (messageDrivenDestination == null) return;
     messageDrivenDestination._setParent(this);
  }
  
  /**
   * Returns a new array on each call, so changing the array does not change this node's list.
   */
  public EnvEntry[] getEnvEntry() {
    return (EnvEntry[]) _objEnvEntry.toArray(new EnvEntry[0]);
  }
  /**
   * null or an empty array clears the current list in place. Any other array replaces the list
   * with a copy: for {a, null, b} the count becomes 3, only a and b get a parent, and marshal
   * writes two entries.
   */
  public void setEnvEntry(EnvEntry[] input){
    if (input == null || input.length == 0) {
      _objEnvEntry.clear();
      return;
    }
    _objEnvEntry = new ArrayList(Arrays.asList(input));
    
    for (int i=0; i< input.length; i++)
      if (input[i] != null)
        input[i]._setParent(this);
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
   */
  public EnvEntry getEnvEntry(int index) {
    return (EnvEntry) _objEnvEntry.get(index);
  }
  /**
   * null removes the entry instead of storing it, so later entries shift down: with three entries,
   * setEnvEntry(1, null) leaves two, and the old index 2 is now index 1.
   */
  public void setEnvEntry(int index, EnvEntry entry) {
    if (entry == null) {
      this.removeEnvEntry(index);
      return;
    }
    _objEnvEntry.set(index, entry);
    entry._setParent(this);
  }
  public int getEnvEntryCount() {
    return _objEnvEntry.size();
  }
  /**
   * Null entries placed by the array setter count as entries here, even though marshal writes
   * nothing for them.
   */
  public boolean isNoEnvEntry() {
    return (_objEnvEntry.size() == 0);
  }
  /**
   * Read-only live view: it reflects later adds and removes, until the array setter swaps in a new
   * list.
   */
  public List getEnvEntryList() {
    return Collections.unmodifiableList(_objEnvEntry);
  }
  /**
   * Rejects null with false and leaves the list unchanged; the parent link is set before the entry
   * is appended.
   */
  public boolean addEnvEntry(EnvEntry entry) {
    if (entry == null) 
      return false;
    entry._setParent(this);
    return _objEnvEntry.add(entry);
  }
  /**
   * Every element of the collection is appended, including nulls, but only XmlObject elements get
   * a parent link. The typed getters, marshal and validate cast each entry to EnvEntry, so callers
   * must pass only EnvEntry objects.
   */
  public boolean addEnvEntry(Collection input) {
    if (input == null) {return false;}
    Iterator it = input.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof XmlObject) {
        ((XmlObject)obj)._setParent(this);
      }
    }
    return _objEnvEntry.addAll(input);
  }
  /**
   * Removes by position and shifts later entries down; the removed entry's parent link is left as
   * it was.
   */
  public EnvEntry removeEnvEntry(int index) {
    return (EnvEntry) _objEnvEntry.remove(index);
  }
  /**
   * Removes only the first entry equal to the argument and returns false if none matches.
   */
  public boolean removeEnvEntry(EnvEntry Envs) {
    return _objEnvEntry.remove(Envs);
  }
  /**
   * Empties the same list object, so views already handed out by getEnvEntryList become empty as
   * well.
   */
  public void clearEnvEntryList() {
    _objEnvEntry.clear();
  }
  
  /**
   * Same contract as the env-entry accessors above, applied to the ejb-ref list.
   */
  public EjbRef[] getEjbRef() {
    return (EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
  }
  /**
   * null or empty clears in place; otherwise the list is replaced by a copy of the array, nulls
   * included.
   */
  public void setEjbRef(EjbRef[] input){
    if (input == null || input.length == 0) {
      _objEjbRef.clear();
      return;
    }
    _objEjbRef = new ArrayList(Arrays.asList(input));
    
    for (int i=0; i< input.length; i++)
      if (input[i] != null)
        input[i]._setParent(this);
  }
  public EjbRef getEjbRef(int index) {
    return (EjbRef) _objEjbRef.get(index);
  }
  /**
   * null removes the entry at index and shifts later entries down.
   */
  public void setEjbRef(int index, EjbRef entry) {
    if (entry == null) {
      this.removeEjbRef(index);
      return;
    }
    _objEjbRef.set(index, entry);
    entry._setParent(this);
  }
  public int getEjbRefCount() {
    return _objEjbRef.size();
  }
  public boolean isNoEjbRef() {
    return (_objEjbRef.size() == 0);
  }
  public List getEjbRefList() {
    return Collections.unmodifiableList(_objEjbRef);
  }
  public boolean addEjbRef(EjbRef entry) {
    if (entry == null) 
      return false;
    entry._setParent(this);
    return _objEjbRef.add(entry);
  }
  /**
   * Appends every element unchecked; only XmlObject elements get a parent link, and entries are
   * later cast to EjbRef.
   */
  public boolean addEjbRef(Collection input) {
    if (input == null) {return false;}
    Iterator it = input.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof XmlObject) {
        ((XmlObject)obj)._setParent(this);
      }
    }
    return _objEjbRef.addAll(input);
  }
  public EjbRef removeEjbRef(int index) {
    return (EjbRef) _objEjbRef.remove(index);
  }
  public boolean removeEjbRef(EjbRef Envs) {
    return _objEjbRef.remove(Envs);
  }
  public void clearEjbRefList() {
    _objEjbRef.clear();
  }
  
  /**
   * Same contract as the env-entry accessors above, applied to the ejb-local-ref list.
   */
  public EjbLocalRef[] getEjbLocalRef() {
    return (EjbLocalRef[]) _objEjbLocalRef.toArray(new EjbLocalRef[0]);
  }
  /**
   * null or empty clears in place; otherwise the list is replaced by a copy of the array, nulls
   * included.
   */
  public void setEjbLocalRef(EjbLocalRef[] input){
    if (input == null || input.length == 0) {
      _objEjbLocalRef.clear();
      return;
    }
    _objEjbLocalRef = new ArrayList(Arrays.asList(input));
    
    for (int i=0; i< input.length; i++)
      if (input[i] != null)
        input[i]._setParent(this);
  }
  public EjbLocalRef getEjbLocalRef(int index) {
    return (EjbLocalRef) _objEjbLocalRef.get(index);
  }
  /**
   * null removes the entry at index and shifts later entries down.
   */
  public void setEjbLocalRef(int index, EjbLocalRef entry) {
    if (entry == null) {
      this.removeEjbLocalRef(index);
      return;
    }
    _objEjbLocalRef.set(index, entry);
    entry._setParent(this);
  }
  public int getEjbLocalRefCount() {
    return _objEjbLocalRef.size();
  }
  public boolean isNoEjbLocalRef() {
    return (_objEjbLocalRef.size() == 0);
  }
  public List getEjbLocalRefList() {
    return Collections.unmodifiableList(_objEjbLocalRef);
  }
  public boolean addEjbLocalRef(EjbLocalRef entry) {
    if (entry == null) 
      return false;
    entry._setParent(this);
    return _objEjbLocalRef.add(entry);
  }
  /**
   * Appends every element unchecked; only XmlObject elements get a parent link, and entries are
   * later cast to EjbLocalRef.
   */
  public boolean addEjbLocalRef(Collection input) {
    if (input == null) {return false;}
    Iterator it = input.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof XmlObject) {
        ((XmlObject)obj)._setParent(this);
      }
    }
    return _objEjbLocalRef.addAll(input);
  }
  public EjbLocalRef removeEjbLocalRef(int index) {
    return (EjbLocalRef) _objEjbLocalRef.remove(index);
  }
  public boolean removeEjbLocalRef(EjbLocalRef Envs) {
    return _objEjbLocalRef.remove(Envs);
  }
  public void clearEjbLocalRefList() {
    _objEjbLocalRef.clear();
  }
  
  /**
   * Single optional child; marshal writes it between the ejb-local-ref entries and the
   * resource-ref entries.
   */
  public SecurityIdentity getSecurityIdentity() {
     return _objSecurityIdentity;
  }
  public void setSecurityIdentity(SecurityIdentity securityIdentity) {
     this._objSecurityIdentity = securityIdentity;
     
     if (securityIdentity == null) return;
     securityIdentity._setParent(this);
  }
  
  /**
   * Same contract as the env-entry accessors above, applied to the resource-ref list.
   */
  public ResourceRef[] getResourceRef() {
    return (ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
  }
  /**
   * null or empty clears in place; otherwise the list is replaced by a copy of the array, nulls
   * included.
   */
  public void setResourceRef(ResourceRef[] input){
    if (input == null || input.length == 0) {
      _objResourceRef.clear();
      return;
    }
    _objResourceRef = new ArrayList(Arrays.asList(input));
    
    for (int i=0; i< input.length; i++)
      if (input[i] != null)
        input[i]._setParent(this);
  }
  public ResourceRef getResourceRef(int index) {
    return (ResourceRef) _objResourceRef.get(index);
  }
  /**
   * null removes the entry at index and shifts later entries down.
   */
  public void setResourceRef(int index, ResourceRef entry) {
    if (entry == null) {
      this.removeResourceRef(index);
      return;
    }
    _objResourceRef.set(index, entry);
    entry._setParent(this);
  }
  public int getResourceRefCount() {
    return _objResourceRef.size();
  }
  public boolean isNoResourceRef() {
    return (_objResourceRef.size() == 0);
  }
  public List getResourceRefList() {
    return Collections.unmodifiableList(_objResourceRef);
  }
  public boolean addResourceRef(ResourceRef entry) {
    if (entry == null) 
      return false;
    entry._setParent(this);
    return _objResourceRef.add(entry);
  }
  /**
   * Appends every element unchecked; only XmlObject elements get a parent link, and entries are
   * later cast to ResourceRef.
   */
  public boolean addResourceRef(Collection input) {
    if (input == null) {return false;}
    Iterator it = input.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof XmlObject) {
        ((XmlObject)obj)._setParent(this);
      }
    }
    return _objResourceRef.addAll(input);
  }
  public ResourceRef removeResourceRef(int index) {
    return (ResourceRef) _objResourceRef.remove(index);
  }
  public boolean removeResourceRef(ResourceRef Envs) {
    return _objResourceRef.remove(Envs);
  }
  public void clearResourceRefList() {
    _objResourceRef.clear();
  }
  
  /**
   * Same contract as the env-entry accessors above, applied to the resource-env-ref list.
   */
  public ResourceEnvRef[] getResourceEnvRef() {
    return (ResourceEnvRef[]) _objResourceEnvRef.toArray(new ResourceEnvRef[0]);
  }
  /**
   * null or empty clears in place; otherwise the list is replaced by a copy of the array, nulls
   * included.
   */
  public void setResourceEnvRef(ResourceEnvRef[] input){
    if (input == null || input.length == 0) {
      _objResourceEnvRef.clear();
      return;
    }
    _objResourceEnvRef = new ArrayList(Arrays.asList(input));
    
    for (int i=0; i< input.length; i++)
      if (input[i] != null)
        input[i]._setParent(this);
  }
  public ResourceEnvRef getResourceEnvRef(int index) {
    return (ResourceEnvRef) _objResourceEnvRef.get(index);
  }
  /**
   * null removes the entry at index and shifts later entries down.
   */
  public void setResourceEnvRef(int index, ResourceEnvRef entry) {
    if (entry == null) {
      this.removeResourceEnvRef(index);
      return;
    }
    _objResourceEnvRef.set(index, entry);
    entry._setParent(this);
  }
  public int getResourceEnvRefCount() {
    return _objResourceEnvRef.size();
  }
  public boolean isNoResourceEnvRef() {
    return (_objResourceEnvRef.size() == 0);
  }
  public List getResourceEnvRefList() {
    return Collections.unmodifiableList(_objResourceEnvRef);
  }
  public boolean addResourceEnvRef(ResourceEnvRef entry) {
    if (entry == null) 
      return false;
    entry._setParent(this);
    return _objResourceEnvRef.add(entry);
  }
  /**
   * Appends every element unchecked; only XmlObject elements get a parent link, and entries are
   * later cast to ResourceEnvRef.
   */
  public boolean addResourceEnvRef(Collection input) {
    if (input == null) {return false;}
    Iterator it = input.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof XmlObject) {
        ((XmlObject)obj)._setParent(this);
      }
    }
    return _objResourceEnvRef.addAll(input);
  }
  public ResourceEnvRef removeResourceEnvRef(int index) {
    return (ResourceEnvRef) _objResourceEnvRef.remove(index);
  }
  public boolean removeResourceEnvRef(ResourceEnvRef Envs) {
    return _objResourceEnvRef.remove(Envs);
  }
  public void clearResourceEnvRefList() {
    _objResourceEnvRef.clear();
  }
  
  
  /**
   * The output order is fixed by the sequence of blocks below, not by the order of any input
   * document. For each present child its comment list is added first and the element second, so
   * comments read back by unmarshal come out ahead of the element they belonged to.
   */
  public Element marshal(){
    Element element = new Element(this.get_TagName()); 
    // The id attribute is added on every call; the Attribute object decides what is written when
    // no value is set.
    element.addAttribute(this.id.marshal());
    if (_objDescription != null) {
        element.addComment(_objDescription._marshalCommentList());
        element.addContent(_objDescription.marshal());
    }
    if (_objDisplayName != null) {
        element.addComment(_objDisplayName._marshalCommentList());
        element.addContent(_objDisplayName.marshal());
    }
    if (_objSmallIcon != null) {
        element.addComment(_objSmallIcon._marshalCommentList());
        element.addContent(_objSmallIcon.marshal());
    }
    if (_objLargeIcon != null) {
        element.addComment(_objLargeIcon._marshalCommentList());
        element.addContent(_objLargeIcon.marshal());
    }
    if (_objEjbName != null) {
        element.addComment(_objEjbName._marshalCommentList());
        element.addContent(_objEjbName.marshal());
    }
    if (_objEjbClass != null) {
        element.addComment(_objEjbClass._marshalCommentList());
        element.addContent(_objEjbClass.marshal());
    }
    if (_objTransactionType != null) {
        element.addComment(_objTransactionType._marshalCommentList());
        element.addContent(_objTransactionType.marshal());
    }
    if (_objMessageSelector != null) {
        element.addComment(_objMessageSelector._marshalCommentList());
        element.addContent(_objMessageSelector.marshal());
    }
    if (_objAcknowledgeMode != null) {
        element.addComment(_objAcknowledgeMode._marshalCommentList());
        element.addContent(_objAcknowledgeMode.marshal());
    }
    if (_objMessageDrivenDestination != null) {
        element.addComment(_objMessageDrivenDestination._marshalCommentList());
        element.addContent(_objMessageDrivenDestination.marshal());
    }
    // Null entries, which the array setters allow, are skipped here, so the written count can be
    // smaller than getEnvEntryCount.
    for (int i = 0; i < _objEnvEntry.size(); i++) {
      EnvEntry obj = (EnvEntry) _objEnvEntry.get(i);
      if (obj == null) continue;
      element.addComment(obj._marshalCommentList());
      element.addContent(obj.marshal());
    }
    for (int i = 0; i < _objEjbRef.size(); i++) {
      EjbRef obj = (EjbRef) _objEjbRef.get(i);
      if (obj == null) continue;
      element.addComment(obj._marshalCommentList());
      element.addContent(obj.marshal());
    }
    for (int i = 0; i < _objEjbLocalRef.size(); i++) {
      EjbLocalRef obj = (EjbLocalRef) _objEjbLocalRef.get(i);
      if (obj == null) continue;
      element.addComment(obj._marshalCommentList());
      element.addContent(obj.marshal());
    }
    if (_objSecurityIdentity != null) {
        element.addComment(_objSecurityIdentity._marshalCommentList());
        element.addContent(_objSecurityIdentity.marshal());
    }
    for (int i = 0; i < _objResourceRef.size(); i++) {
      ResourceRef obj = (ResourceRef) _objResourceRef.get(i);
      if (obj == null) continue;
      element.addComment(obj._marshalCommentList());
      element.addContent(obj.marshal());
    }
    for (int i = 0; i < _objResourceEnvRef.size(); i++) {
      ResourceEnvRef obj = (ResourceEnvRef) _objResourceEnvRef.get(i);
      if (obj == null) continue;
      element.addComment(obj._marshalCommentList());
      element.addContent(obj.marshal());
    }
    // Comments that followed the last child element in the input are written after all children.
    element.addComment(this._marshalBottomCommentList());
    return element;
   }
   
  /**
   * Children are matched by tag name, so input order does not matter. A second occurrence of a
   * single-valued child replaces the first, while list children are appended. Returns null for a
   * null element.
   */
  public static MessageDriven unmarshal(Element element){
    if (element == null) return null;
    MessageDriven result = new MessageDriven();
    if (result != null) {
      result.id.setValue(element.getAttribute("id"));
    }
     // Comments collect here until the next element is reached; the accumulated list is then
     // attached to the child built from that element.
     List comments = null;
     List content = element.getChildObjects();
     for (Iterator iter = content.iterator(); iter.hasNext(); ) {
       Object obj = iter.next();
       // Example: for <!--a--><!--b--><ejb-name>, both comments are collected and then attached to
       // the EjbName child.
       if (obj instanceof Comment) {
         if (comments == null) comments = new ArrayList(2);
         comments.add(obj);
         continue;
       }
       else if (obj instanceof Element) {
         Element ele= (Element) obj;
         String elementName= ele.getName();
         // Each test is independent rather than an else-if chain, but tag names differ, so at most
         // one branch runs for a given element.
         if (elementName.equals(Description._tagName)) {
           Description item = Description.unmarshal(ele);
           result.setDescription(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(DisplayName._tagName)) {
           DisplayName item = DisplayName.unmarshal(ele);
           result.setDisplayName(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(SmallIcon._tagName)) {
           SmallIcon item = SmallIcon.unmarshal(ele);
           result.setSmallIcon(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(LargeIcon._tagName)) {
           LargeIcon item = LargeIcon.unmarshal(ele);
           result.setLargeIcon(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(EjbName._tagName)) {
           EjbName item = EjbName.unmarshal(ele);
           result.setEjbName(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(EjbClass._tagName)) {
           EjbClass item = EjbClass.unmarshal(ele);
           result.setEjbClass(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(TransactionType._tagName)) {
           TransactionType item = TransactionType.unmarshal(ele);
           result.setTransactionType(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(MessageSelector._tagName)) {
           MessageSelector item = MessageSelector.unmarshal(ele);
           result.setMessageSelector(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(AcknowledgeMode._tagName)) {
           AcknowledgeMode item = AcknowledgeMode.unmarshal(ele);
           result.setAcknowledgeMode(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(MessageDrivenDestination._tagName)) {
           MessageDrivenDestination item = MessageDrivenDestination.unmarshal(ele);
           result.setMessageDrivenDestination(item);
           item._unmarshalCommentList(comments);
         }
         // List children go through the add methods, so each one is appended in document order and
         // gets its parent link there.
         if (elementName.equals(EnvEntry._tagName)) {
          EnvEntry item = EnvEntry.unmarshal(ele);
          result.addEnvEntry(item);
          item._unmarshalCommentList(comments);
        }
         if (elementName.equals(EjbRef._tagName)) {
          EjbRef item = EjbRef.unmarshal(ele);
          result.addEjbRef(item);
          item._unmarshalCommentList(comments);
        }
         if (elementName.equals(EjbLocalRef._tagName)) {
          EjbLocalRef item = EjbLocalRef.unmarshal(ele);
          result.addEjbLocalRef(item);
          item._unmarshalCommentList(comments);
        }
         if (elementName.equals(SecurityIdentity._tagName)) {
           SecurityIdentity item = SecurityIdentity.unmarshal(ele);
           result.setSecurityIdentity(item);
           item._unmarshalCommentList(comments);
         }
         if (elementName.equals(ResourceRef._tagName)) {
          ResourceRef item = ResourceRef.unmarshal(ele);
          result.addResourceRef(item);
          item._unmarshalCommentList(comments);
        }
         if (elementName.equals(ResourceEnvRef._tagName)) {
          ResourceEnvRef item = ResourceEnvRef.unmarshal(ele);
          result.addResourceEnvRef(item);
          item._unmarshalCommentList(comments);
        }
         // Reset after every element, whether or not its name matched, so comments before an
         // unrecognised element are dropped rather than carried to the next child.
         comments = null;
       } // End Element
     }
     // Whatever is still pending after the last element becomes this node's bottom comment list,
     // which marshal writes last.
     result._unmarshalBottomCommentList(comments);
     return result;
   }
   
  /**
   * Filled in on first use by validate through classForName and then reused; each one identifies
   * the missing child type in the ElementError for its required field.
   */
  static Class ejbNameClass;
  static Class ejbClassClass;
  static Class transactionTypeClass;
    /**
     * Optional children are validated only when present. The three required children add an
     * ElementError when missing. With failFast, the method returns as soon as the list holds any
     * error. It returns null rather than an empty list when nothing was found.
     */
    public ErrorList validate(boolean failFast) {
    ErrorList errors = new ErrorList();
    if (_objDescription != null) {
      errors.add(_objDescription.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objDisplayName != null) {
      errors.add(_objDisplayName.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objSmallIcon != null) {
      errors.add(_objSmallIcon.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objLargeIcon != null) {
      errors.add(_objLargeIcon.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objEjbName != null) {
      errors.add(_objEjbName.validate(failFast));
    }
    else {
      // Example: with _objEjbName null and failFast true, one ElementError is added and the method
      // returns at the next check, without looking at EjbClass or anything after it.
      errors.add(new ElementError(this,  ejbNameClass==null?(ejbNameClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName")):ejbNameClass));
    }
    // This check sits outside the if/else so that it also stops after a missing-child error, not
    // only after a failing child.
    if (failFast && errors.size() > 0) return errors;
    
    if (_objEjbClass != null) {
      errors.add(_objEjbClass.validate(failFast));
    }
    else {
      errors.add(new ElementError(this,  ejbClassClass==null?(ejbClassClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClass")):ejbClassClass));
    }
    if (failFast && errors.size() > 0) return errors;
    
    if (_objTransactionType != null) {
      errors.add(_objTransactionType.validate(failFast));
    }
    else {
      errors.add(new ElementError(this,  transactionTypeClass==null?(transactionTypeClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.TransactionType")):transactionTypeClass));
    }
    if (failFast && errors.size() > 0) return errors;
    
    if (_objMessageSelector != null) {
      errors.add(_objMessageSelector.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objAcknowledgeMode != null) {
      errors.add(_objAcknowledgeMode.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objMessageDrivenDestination != null) {
      errors.add(_objMessageDrivenDestination.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    // Null list entries are skipped, matching marshal.
    for (int i = 0; i < _objEnvEntry.size(); i++) {
      EnvEntry obj =  (EnvEntry) _objEnvEntry.get(i);
      if (obj == null) continue;
      errors.add(obj.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    for (int i = 0; i < _objEjbRef.size(); i++) {
      EjbRef obj =  (EjbRef) _objEjbRef.get(i);
      if (obj == null) continue;
      errors.add(obj.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    for (int i = 0; i < _objEjbLocalRef.size(); i++) {
      EjbLocalRef obj =  (EjbLocalRef) _objEjbLocalRef.get(i);
      if (obj == null) continue;
      errors.add(obj.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    if (_objSecurityIdentity != null) {
      errors.add(_objSecurityIdentity.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    for (int i = 0; i < _objResourceRef.size(); i++) {
      ResourceRef obj =  (ResourceRef) _objResourceRef.get(i);
      if (obj == null) continue;
      errors.add(obj.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    for (int i = 0; i < _objResourceEnvRef.size(); i++) {
      ResourceEnvRef obj =  (ResourceEnvRef) _objResourceEnvRef.get(i);
      if (obj == null) continue;
      errors.add(obj.validate(failFast));
      if (failFast && errors.size() > 0) return errors;
    }
    
    // Callers must test for null; an empty ErrorList is never returned.
    return (errors.size() == 0 ? null : errors);
  }
  
  /**
   * Single children are added as objects, but each non-empty repeated group is added as its whole
   * backing ArrayList, so the result mixes XmlObject and List items. Empty groups are left out.
   */
  public List _getChildren() {
    List children= new ArrayList();
    if (_objDescription != null) {
      children.add(_objDescription);
    }
    if (_objDisplayName != null) {
      children.add(_objDisplayName);
    }
    if (_objSmallIcon != null) {
      children.add(_objSmallIcon);
    }
    if (_objLargeIcon != null) {
      children.add(_objLargeIcon);
    }
    if (_objEjbName != null) {
      children.add(_objEjbName);
    }
    if (_objEjbClass != null) {
      children.add(_objEjbClass);
    }
    if (_objTransactionType != null) {
      children.add(_objTransactionType);
    }
    if (_objMessageSelector != null) {
      children.add(_objMessageSelector);
    }
    if (_objAcknowledgeMode != null) {
      children.add(_objAcknowledgeMode);
    }
    if (_objMessageDrivenDestination != null) {
      children.add(_objMessageDrivenDestination);
    }
    // The list itself is added, not a copy, so changes through it reach this node.
    if (_objEnvEntry != null && _objEnvEntry.size() > 0) {
        children.add(_objEnvEntry);
    }
    if (_objEjbRef != null && _objEjbRef.size() > 0) {
        children.add(_objEjbRef);
    }
    if (_objEjbLocalRef != null && _objEjbLocalRef.size() > 0) {
        children.add(_objEjbLocalRef);
    }
    if (_objSecurityIdentity != null) {
      children.add(_objSecurityIdentity);
    }
    if (_objResourceRef != null && _objResourceRef.size() > 0) {
        children.add(_objResourceRef);
    }
    if (_objResourceEnvRef != null && _objResourceEnvRef.size() > 0) {
        children.add(_objResourceEnvRef);
    }
    return children;
  }
  
  /**
   * Reads the static _tagName, so every instance reports the same name.
   */
  public String get_TagName() {
    return _tagName;
  }
  // Loads a class by name; a missing class becomes a NoClassDefFoundError
  static Class classForName(String className) {
    try { return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError( e.getMessage());}
  }
}
