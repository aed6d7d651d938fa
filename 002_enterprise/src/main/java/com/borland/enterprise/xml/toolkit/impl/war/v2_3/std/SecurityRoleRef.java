package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SecurityRoleRef.java
 */
public class SecurityRoleRef extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "security-role-ref";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected Description _objDescription;

  /**
   * The contained element.
   */
  protected RoleName _objRoleName;

  /**
   * The contained element.
   */
  protected RoleLink _objRoleLink;

  /**
   * @return id
   */
  public String getId() {
    return id.getValue();
  }

  /**
   * @param id
   */
  public void setId(String id) {
    this.id.setValue(id);
  }

  /**
   * @return description
   */
  public String getDescriptionText() {
    return (_objDescription == null) ? null : _objDescription.getText();
  }

  /**
   * @param description
   */
  public void setDescriptionText(String description) {
    if (description == null) {
      _objDescription = null;
    }
    else {
      if (_objDescription == null) {
        _objDescription = new Description();
      }
      _objDescription.setText(description);
      _objDescription._setParent(this);
    }
  }

  /**
   * @return description
   */
  public Description getDescription() {
    return _objDescription;
  }

  /**
   * @param description
   */
  public void setDescription(Description description) {
    _objDescription = description;
    if (_objDescription == null) {
      return;
    }
    _objDescription._setParent(this);
  }

  /**
   * @return roleName
   */
  public String getRoleNameText() {
    return (_objRoleName == null) ? null : _objRoleName.getText();
  }

  /**
   * @param roleName
   */
  public void setRoleNameText(String roleName) {
    if (roleName == null) {
      _objRoleName = null;
    }
    else {
      if (_objRoleName == null) {
        _objRoleName = new RoleName();
      }
      _objRoleName.setText(roleName);
      _objRoleName._setParent(this);
    }
  }

  /**
   * @return roleName
   */
  public RoleName getRoleName() {
    return _objRoleName;
  }

  /**
   * @param roleName
   */
  public void setRoleName(RoleName roleName) {
    _objRoleName = roleName;
    if (_objRoleName == null) {
      return;
    }
    _objRoleName._setParent(this);
  }

  /**
   * @return roleLink
   */
  public String getRoleLinkText() {
    return (_objRoleLink == null) ? null : _objRoleLink.getText();
  }

  /**
   * @param roleLink
   */
  public void setRoleLinkText(String roleLink) {
    if (roleLink == null) {
      _objRoleLink = null;
    }
    else {
      if (_objRoleLink == null) {
        _objRoleLink = new RoleLink();
      }
      _objRoleLink.setText(roleLink);
      _objRoleLink._setParent(this);
    }
  }

  /**
   * @return roleLink
   */
  public RoleLink getRoleLink() {
    return _objRoleLink;
  }

  /**
   * @param roleLink
   */
  public void setRoleLink(RoleLink roleLink) {
    _objRoleLink = roleLink;
    if (_objRoleLink == null) {
      return;
    }
    _objRoleLink._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objDescription != null) {
      me.addComment(_objDescription._marshalCommentList());
      me.addContent(_objDescription.marshal());
    }

    if (_objRoleName != null) {
      me.addComment(_objRoleName._marshalCommentList());
      me.addContent(_objRoleName.marshal());
    }

    if (_objRoleLink != null) {
      me.addComment(_objRoleLink._marshalCommentList());
      me.addContent(_objRoleLink.marshal());
    }

    me.addComment(_marshalBottomCommentList());

    return me;
  }

  /**
   * Creates a new instance of this object from an XML representation.
   * 
   * @param elem
   *          the XML element to unmarshal.
   * @return an instance of this class corresponding to <b>elem </b>.
   */
  public static SecurityRoleRef unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    SecurityRoleRef that = new SecurityRoleRef();

    that.setId(elem.getAttribute("id"));

    List commentList = null;
    Iterator lit = elem.getChildObjects().iterator();
    while (lit.hasNext()) {
      Object o = lit.next();

      if (o instanceof Comment) {
        if (commentList == null) {
          commentList = new ArrayList(2);
        }
        commentList.add(o);
      }
      else if (o instanceof Element) {
        Element e = (Element) o;
        String tagnameFor_e = e.getName();
        if (tagnameFor_e.equals(Description._tagName)) {
          Description myDescription = Description.unmarshal(e);
          that.setDescription(myDescription);
          myDescription._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(RoleName._tagName)) {
          RoleName myRoleName = RoleName.unmarshal(e);
          that.setRoleName(myRoleName);
          myRoleName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(RoleLink._tagName)) {
          RoleLink myRoleLink = RoleLink.unmarshal(e);
          that.setRoleLink(myRoleLink);
          myRoleLink._unmarshalCommentList(commentList);
        }
        commentList = null;
      }
    }

    that._unmarshalBottomCommentList(commentList);

    return that;
  }

  /**
   * Check the instance variables of the object for consistency.
   * 
   * @param stopOnError
   *          if <i><b>true </b></i>, the method stops checking and returns at the first inconsistency found; otherwise,
   *          check for all inconsistencies
   * @return a list of all inconsistencies found
   */
  public ErrorList validate(final boolean stopOnError) {

    ErrorList errorList = new ErrorList();

    if (_objDescription != null) {
      errorList.add(_objDescription.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objRoleName != null) {
      errorList.add(_objRoleName.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (roleNameClass == null ? roleNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName")
          : roleNameClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objRoleLink != null) {
      errorList.add(_objRoleLink.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    List myList = new ArrayList();
    if (_objDescription != null) {
      myList.add(_objDescription);
    }
    if (_objRoleName != null) {
      myList.add(_objRoleName);
    }
    if (_objRoleLink != null) {
      myList.add(_objRoleLink);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class roleNameClass;

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }

  /**
   * Wraps the checked ClassNotFoundException in an Error so that validate needs no throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
