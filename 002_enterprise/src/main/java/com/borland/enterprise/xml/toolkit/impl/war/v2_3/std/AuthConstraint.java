package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an auth-constraint element with an optional description, any number of role names and an
 * optional id attribute. Children passed to the setters get this object as their parent.
 */
public class AuthConstraint extends XmlObject 
  {
  public static String _tagName = "auth-constraint"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  protected Description _objDescription; 
  protected java.util.ArrayList _objRoleName = new java.util.ArrayList();

/**
 * Constructor
 */  public AuthConstraint()
  {
  }

/**
 * handles id attribute
 * @return String
 */
  public String getId() {
    return id.getValue();
  }

/**
 * sets the id attribute
 * @param value - value to set
 */   public void setId(String value) {
    id.setValue(value);
  }

/**
 * returns the text for _objDescription
 * @return String
 */
  public String getDescriptionText() 
  {
    return (_objDescription == null) ? null : _objDescription.getText();   
  }

/**
 * sets the value for _objDescription 
 * @param value - value to set
 */
  public void setDescriptionText(String value) 
  {
  // A null text drops the description entirely. Otherwise an existing Description is reused, so
  // its id and comments are kept.
  if (value == null)
    {
    _objDescription = null;
    }
  else
    {
    if (_objDescription == null)
      _objDescription = new Description();

    _objDescription.setText(value);
    _objDescription._setParent(this);
    } 
  }

/** returns the value for _objDescription 
 * @return Description
 */
  public Description getDescription() 
  {
  return _objDescription;
  }

/** sets the value for _objDescription 
 * @param objDescription - value to set
 */
  public void setDescription(Description objDescription)
  {
  _objDescription = objDescription;
  if (_objDescription == null)
    return;
  _objDescription._setParent(this);
  }

/**
 * returns the array of RoleName contained in this element
 * @return RoleName[]
 */
  public RoleName[] getRoleName() {
    // Returns a new array on each call, so changing the array does not change this element.
    return (RoleName[])_objRoleName.toArray(new RoleName[] {});
  }

/**
 * takes an array of RoleName to contain in this element
 * @param roleNames - array to put in
 */
  public void setRoleName(RoleName[] roleNames) {
    // Null or empty clears the list in place. Any other array replaces the list with a copy, so a
    // view from getRoleNameList sees a clear but not a replacement. Null entries are kept but get
    // no parent.
    if (roleNames == null || roleNames.length == 0)
      _objRoleName.clear();
    else {
      _objRoleName = new java.util.ArrayList(java.util.Arrays.asList(roleNames));
      for (int i=0;i<roleNames.length;i++)
        if (roleNames[i] != null)
          roleNames[i]._setParent(this);
    }
  }

/**
 * RoleName
 * @return RoleName
 * @param index int
 */
  public RoleName getRoleName(int index) {
    return (RoleName) _objRoleName.get(index);
  }

/**
 * sets RoleName
 * @param index int
 * @param roleName
 */
  public void setRoleName(int index, RoleName roleName) {
    // A null roleName removes the entry and shifts later indexes down by one. An index out of
    // range throws, as in ArrayList.
    if (roleName == null)
      removeRoleName(index);
    else {
      _objRoleName.set(index, roleName);
      roleName._setParent(this);
    }
  }

/**
 * Returns the size of the RoleName array
 * @return int
 */
  public int getRoleNameCount() {
    return _objRoleName.size();
  }

/**
 * returns true if there are no RoleName elements
 * @return boolean
 */
  public boolean isNoRoleName() {
     return _objRoleName.size() == 0;
  }

/**
 * returns a list of RoleName contained in this element
 * @return java.util.List
 */
  public java.util.List getRoleNameList() {
     return java.util.Collections.unmodifiableList(_objRoleName);
  }

/**
 * add a RoleName
 * @param roleName
 */
  public boolean addRoleName(RoleName roleName) {
    // Nulls are refused with false, so this method never adds a null.
    if (roleName == null)
      return false;
    roleName._setParent(this);
    return _objRoleName.add(roleName);
  }

/**
 * add a Collection of RoleName
 * @param coll
 */
  public boolean addRoleName(java.util.Collection coll) {
    // Every entry is added, nulls included. Only XmlObject entries get this object as their
    // parent.
    if (coll == null)
      return false;
    java.util.Iterator objs = coll.iterator();
    XmlObject obj;
    while (objs.hasNext()) {
      Object o = objs.next();
      if (o != null && o instanceof XmlObject) {
         obj = (XmlObject) o;
         obj._setParent(this);
      }
    }
    return _objRoleName.addAll(coll);
  }

/**
 * remove the RoleName at the specified index
 * @param index int
 */
  public RoleName removeRoleName(int index) {
    return (RoleName)_objRoleName.remove(index);
  }

/**
 * remove the specified element
 * @param roleName
 */
  public boolean removeRoleName(RoleName roleName) {
    return _objRoleName.remove(roleName);
  }

/**
 * clear out the list
 */
  public void clearRoleNameList() {
     _objRoleName.clear();
  }

 

/**
* Marshals this element with its id attribute and its children.
* Generated comments are marshalled into their individual elements and are no
* longer in the container list.
*/
  public Element marshal()
    {    
    // Output order is the id attribute, the description, the role names, then the trailing
    // comments. The comments gathered for a child are written just before it.
    Element elem = new Element(get_TagName());

    elem.addAttribute(id.marshal());
    Element el;

    if (_objDescription != null)
      {

        elem.addComment(_objDescription._marshalCommentList());
      
      el = _objDescription.marshal();
      elem.addContent(el);
      } //end if not null

    java.util.Iterator objs; XmlObject obj;
    { objs = _objRoleName.iterator();
    while (objs.hasNext())
      {
      obj = (XmlObject) objs.next();
      // Null entries can come in through the array and collection setters, so they are skipped
      // here.
      if (obj != null)
        {

        elem.addComment(obj._marshalCommentList());
        
        el = obj.marshal();
        elem.addContent(el);
        } //end if not null
      }
    }
    elem.addComment(_marshalBottomCommentList());

    return elem;
    }

    /**
     * Returns null for a null element. Children may come in any order, and a second description
     * replaces the first.
     */
    public static AuthConstraint unmarshal(Element elem) 
    {

    if (elem == null) {
      return null;
    }

    AuthConstraint objNew = new AuthConstraint();

    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    Element el = null;
    java.util.List children = elem.getChildObjects();
    java.util.Iterator objs = children.iterator();
    Object obj; String tagName;

    java.util.ArrayList chunk = null;  
    while (objs.hasNext())
      {
      obj = objs.next();
      if (obj instanceof Comment)
        {
        if (chunk == null)
          chunk = new java.util.ArrayList(2);  //typically only a partial chunk - just one comment
        chunk.add(obj);
        continue;
        }
      else if (!(obj instanceof Element))
        continue;

      el = (Element) obj;
      tagName = el.getName();

      if (tagName.equals(Description._tagName))
        {
        Description objDescription = Description.unmarshal(el);

        objNew.setDescription(objDescription);
          objDescription._unmarshalCommentList(chunk);  
          chunk = null; 
        }

      if (tagName.equals(RoleName._tagName))
        {
        RoleName objRoleName = RoleName.unmarshal(el);

        objNew.addRoleName(objRoleName);
          objRoleName._unmarshalCommentList(chunk);  
          chunk = null; 
        }

    // Cleared after every element, so comments before an unknown tag are dropped. Only comments
    // after the last element reach the bottom list.
    chunk = null;  //comment is dangling between elements or at end
    }

    objNew._unmarshalBottomCommentList(chunk);  
    return objNew;
  } 

   /**
    * Returns null rather than an empty list when nothing is wrong. With deep set, it stops at the
    * first child that reports errors. No role name is required.
    */
   public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    if (_objDescription != null)
      {
      errList.add(_objDescription.validate(deep));
      if (deep && errList.size() > 0)  //abort check if errors
        return errList;
      }
     if (_objRoleName != null)
      {
      java.util.Iterator objs = _objRoleName.iterator();
      XmlObject obj;
      while (objs.hasNext())
        {
        obj = (XmlObject) objs.next();
        if (obj != null)
          {
          errList.add(obj.validate(deep));
          if (deep && errList.size() > 0)
            return errList;
          }
        }
      }

    return (errList.size() == 0) ? null : errList;
    }

  public List _getChildren()
    {
    List children = new ArrayList();
    if (_objDescription != null)
          children.add(_objDescription);
  // The role name list is added as one child, not one entry per role name.
  if (_objRoleName != null && _objRoleName.size() > 0)
          children.add(_objRoleName);  
    return children;
    }

    public String get_TagName()
    {
    return _tagName;
    }
  }
