package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * LoginConfig.java
 */
public class LoginConfig extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "login-config";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected AuthMethod _objAuthMethod;

  /**
   * The contained element.
   */
  protected RealmName _objRealmName;

  /**
   * The contained element.
   */
  protected FormLoginConfig _objFormLoginConfig;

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
   * @return authMethod
   */
  public String getAuthMethodText() {
    return (_objAuthMethod == null) ? null : _objAuthMethod.getText();
  }

  /**
   * @param authMethod
   */
  public void setAuthMethodText(String authMethod) {
    if (authMethod == null) {
      _objAuthMethod = null;
    }
    else {
      if (_objAuthMethod == null) {
        _objAuthMethod = new AuthMethod();
      }
      _objAuthMethod.setText(authMethod);
      _objAuthMethod._setParent(this);
    }
  }

  /**
   * @return authMethod
   */
  public AuthMethod getAuthMethod() {
    return _objAuthMethod;
  }

  /**
   * @param authMethod
   */
  public void setAuthMethod(AuthMethod authMethod) {
    _objAuthMethod = authMethod;
    if (_objAuthMethod == null) {
      return;
    }
    _objAuthMethod._setParent(this);
  }

  /**
   * @return realmName
   */
  public String getRealmNameText() {
    return (_objRealmName == null) ? null : _objRealmName.getText();
  }

  /**
   * @param realmName
   */
  public void setRealmNameText(String realmName) {
    if (realmName == null) {
      _objRealmName = null;
    }
    else {
      if (_objRealmName == null) {
        _objRealmName = new RealmName();
      }
      _objRealmName.setText(realmName);
      _objRealmName._setParent(this);
    }
  }

  /**
   * @return realmName
   */
  public RealmName getRealmName() {
    return _objRealmName;
  }

  /**
   * @param realmName
   */
  public void setRealmName(RealmName realmName) {
    _objRealmName = realmName;
    if (_objRealmName == null) {
      return;
    }
    _objRealmName._setParent(this);
  }

  /**
   * @return formLoginConfig
   */
  public FormLoginConfig getFormLoginConfig() {
    return _objFormLoginConfig;
  }

  /**
   * @param formLoginConfig
   */
  public void setFormLoginConfig(FormLoginConfig formLoginConfig) {
    _objFormLoginConfig = formLoginConfig;
    if (_objFormLoginConfig == null) {
      return;
    }
    _objFormLoginConfig._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objAuthMethod != null) {
      me.addComment(_objAuthMethod._marshalCommentList());
      me.addContent(_objAuthMethod.marshal());
    }

    if (_objRealmName != null) {
      me.addComment(_objRealmName._marshalCommentList());
      me.addContent(_objRealmName.marshal());
    }

    if (_objFormLoginConfig != null) {
      me.addComment(_objFormLoginConfig._marshalCommentList());
      me.addContent(_objFormLoginConfig.marshal());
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
  public static LoginConfig unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    LoginConfig that = new LoginConfig();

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
        if (tagnameFor_e.equals(AuthMethod._tagName)) {
          AuthMethod myAuthMethod = AuthMethod.unmarshal(e);
          that.setAuthMethod(myAuthMethod);
          myAuthMethod._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(RealmName._tagName)) {
          RealmName myRealmName = RealmName.unmarshal(e);
          that.setRealmName(myRealmName);
          myRealmName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(FormLoginConfig._tagName)) {
          FormLoginConfig myFormLoginConfig = FormLoginConfig.unmarshal(e);
          that.setFormLoginConfig(myFormLoginConfig);
          myFormLoginConfig._unmarshalCommentList(commentList);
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

    if (_objAuthMethod != null) {
      errorList.add(_objAuthMethod.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objRealmName != null) {
      errorList.add(_objRealmName.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objFormLoginConfig != null) {
      errorList.add(_objFormLoginConfig.validate(stopOnError));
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
    if (_objAuthMethod != null) {
      myList.add(_objAuthMethod);
    }
    if (_objRealmName != null) {
      myList.add(_objRealmName);
    }
    if (_objFormLoginConfig != null) {
      myList.add(_objFormLoginConfig);
    }

    return myList;
  }

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }
}
