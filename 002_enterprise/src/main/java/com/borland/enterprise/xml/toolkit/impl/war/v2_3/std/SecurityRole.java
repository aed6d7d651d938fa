package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.enterprise.xml.toolkit.keys.SecurityRoleKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SecurityRole.java
 */
public class SecurityRole extends SecurityRoleKey {

  /**
   * The name of this element.
   */
  public static String _tagName = "security-role";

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
  public static SecurityRole unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    SecurityRole that = new SecurityRole();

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
