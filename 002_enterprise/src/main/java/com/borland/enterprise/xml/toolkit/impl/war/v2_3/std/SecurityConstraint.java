/*
 * Maps a security-constraint XML element to and from an object tree. The tree holds an optional
 * display name, an ordered list of web resource collections, and optional auth and user-data
 * constraints. Setters and adders make this object the parent of the children they store. marshal
 * writes children in a fixed order, each preceded by its attached comments, then the trailing
 * comments. unmarshal walks the element's child objects and buffers comments until the next
 * element, which receives them. validate requires at least one web resource collection, gathers
 * child errors and returns null when there are none.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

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
 * SecurityConstraint.java
 */
public class SecurityConstraint extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "security-constraint";

  /**
   * Optional id attribute. marshal always passes it to the element, and unmarshal copies it from
   * the source element's id attribute.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected DisplayName _objDisplayName;

  /**
   * The contained webResourceCollection elements, in document order.
   */
  protected ArrayList _objWebResourceCollection = new ArrayList();

  /**
   * The contained element.
   */
  protected AuthConstraint _objAuthConstraint;

  /**
   * The contained element.
   */
  protected UserDataConstraint _objUserDataConstraint;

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
   * @return displayName
   */
  public String getDisplayNameText() {
    return (_objDisplayName == null) ? null : _objDisplayName.getText();
  }

  /**
   * @param displayName
   */
  public void setDisplayNameText(String displayName) {
    // Null removes the display-name child entirely instead of storing empty text. Non-null text
    // reuses the existing DisplayName object if there is one, otherwise it creates one.
    if (displayName == null) {
      _objDisplayName = null;
    }
    else {
      if (_objDisplayName == null) {
        _objDisplayName = new DisplayName();
      }
      _objDisplayName.setText(displayName);
      // The parent is set on every call, so a newly created child is attached before it is used.
      _objDisplayName._setParent(this);
    }
  }

  /**
   * @return displayName
   */
  public DisplayName getDisplayName() {
    return _objDisplayName;
  }

  /**
   * @param displayName
   */
  public void setDisplayName(DisplayName displayName) {
    // A null argument just clears the field, since there is no child to attach.
    _objDisplayName = displayName;
    if (_objDisplayName == null) {
      return;
    }
    _objDisplayName._setParent(this);
  }

  /**
   * @return webResourceCollection array
   */
  public WebResourceCollection[] getWebResourceCollection() {
    // Returns a new array, so reordering or replacing its slots does not change the stored list,
    // although the elements themselves are shared.
    return (WebResourceCollection[]) _objWebResourceCollection.toArray(new WebResourceCollection[0]);
  }

  /**
   * @param webResourceCollections
   */
  public void setWebResourceCollection(WebResourceCollection[] webResourceCollections) {
    // Null or empty input clears the existing list in place. Non-empty input replaces it with a
    // new list, so a view taken earlier from getWebResourceCollectionList no longer follows it
    // afterwards.
    if (webResourceCollections == null || webResourceCollections.length == 0) {
      _objWebResourceCollection.clear();
      return;
    }
    // Null slots in the array are copied into the list too; marshal and validate skip null
    // entries.
    _objWebResourceCollection = new ArrayList(Arrays.asList(webResourceCollections));
    for (int i = 0; i < webResourceCollections.length; i++) {
      if (webResourceCollections[i] != null) {
        webResourceCollections[i]._setParent(this);
      }
    }
  }

  /**
   * @param index
   * @return webResourceCollection
   */
  public WebResourceCollection getWebResourceCollection(int index) {
    return (WebResourceCollection) _objWebResourceCollection.get(index);
  }

  /**
   * @param index
   * @param webResourceCollection
   */
  public void setWebResourceCollection(int index, WebResourceCollection webResourceCollection) {
    // Null removes the entry instead of storing null, shifting later entries down. For example,
    // with three entries, setting index 1 to null leaves two, and the former index 2 is now at 1.
    if (webResourceCollection == null) {
      removeWebResourceCollection(index);
      return;
    }
    // The index must lie in 0..count-1; ArrayList.set throws IndexOutOfBoundsException otherwise.
    _objWebResourceCollection.set(index, webResourceCollection);
    webResourceCollection._setParent(this);
  }

  /**
   * @return the number of webResourceCollection elements
   */
  public int getWebResourceCollectionCount() {
    return _objWebResourceCollection.size();
  }

  /**
   * @return true when there is no webResourceCollection element
   */
  public boolean isNoWebResourceCollection() {
    return _objWebResourceCollection.size() == 0;
  }

  /**
   * @return a read-only view of the webResourceCollection elements
   */
  public List getWebResourceCollectionList() {
    // The view is backed by the current list, so later adds and removes show through, but writes
    // through it throw UnsupportedOperationException.
    return Collections.unmodifiableList(_objWebResourceCollection);
  }

  /**
   * @param webResourceCollection
   */
  public boolean addWebResourceCollection(WebResourceCollection webResourceCollection) {
    // Null is rejected with false, so this path never puts null into the list.
    if (webResourceCollection == null) {
      return false;
    }
    webResourceCollection._setParent(this);
    return _objWebResourceCollection.add(webResourceCollection);
  }

  /**
   * @param coll
   */
  public boolean addWebResourceCollection(Collection coll) {
    if (coll == null) {
      return false;
    }
    Iterator it = coll.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      // Items that are not XmlObject instances get no parent but are still added by addAll below.
      if (o instanceof XmlObject) {
        ((XmlObject) o)._setParent(this);
      }
    }
    return _objWebResourceCollection.addAll(coll);
  }

  /**
   * @param index
   */
  public WebResourceCollection removeWebResourceCollection(int index) {
    return (WebResourceCollection) _objWebResourceCollection.remove(index);
  }

  /**
   * @param webResourceCollection
   */
  public boolean removeWebResourceCollection(WebResourceCollection webResourceCollection) {
    // Removes only the first entry equal to the argument and reports whether one was found.
    return _objWebResourceCollection.remove(webResourceCollection);
  }

  public void clearWebResourceCollectionList() {
    _objWebResourceCollection.clear();
  }

  /**
   * @return authConstraint
   */
  public AuthConstraint getAuthConstraint() {
    return _objAuthConstraint;
  }

  /**
   * @param authConstraint
   */
  public void setAuthConstraint(AuthConstraint authConstraint) {
    _objAuthConstraint = authConstraint;
    if (_objAuthConstraint == null) {
      return;
    }
    _objAuthConstraint._setParent(this);
  }

  /**
   * @return userDataConstraint
   */
  public UserDataConstraint getUserDataConstraint() {
    return _objUserDataConstraint;
  }

  /**
   * @param userDataConstraint
   */
  public void setUserDataConstraint(UserDataConstraint userDataConstraint) {
    _objUserDataConstraint = userDataConstraint;
    if (_objUserDataConstraint == null) {
      return;
    }
    _objUserDataConstraint._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    // Children are emitted in a fixed sequence: display name, every collection in list order, auth
    // constraint, then user-data constraint.
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objDisplayName != null) {
      // A child's own comments are written just before its content, mirroring how unmarshal
      // attaches the comments that precede an element to that element.
      me.addComment(_objDisplayName._marshalCommentList());
      me.addContent(_objDisplayName.marshal());
    }

    Iterator webResourceCollectionIt = _objWebResourceCollection.iterator();
    while (webResourceCollectionIt.hasNext()) {
      XmlObject o = (XmlObject) webResourceCollectionIt.next();
      if (o != null) {
        me.addComment(o._marshalCommentList());
        me.addContent(o.marshal());
      }
    }

    if (_objAuthConstraint != null) {
      me.addComment(_objAuthConstraint._marshalCommentList());
      me.addContent(_objAuthConstraint.marshal());
    }

    if (_objUserDataConstraint != null) {
      me.addComment(_objUserDataConstraint._marshalCommentList());
      me.addContent(_objUserDataConstraint.marshal());
    }

    // Comments that followed the last child element are written after all children.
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
  public static SecurityConstraint unmarshal(Element elem) {
    // A null element yields null rather than an empty object.
    if (elem == null) {
      return null;
    }

    SecurityConstraint that = new SecurityConstraint();

    that.setId(elem.getAttribute("id"));

    // Holds the comments seen since the previous element, or stays null when there were none.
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
        // Each tag is tested with a separate if. Unrecognized tags match none of them, so the
        // element is ignored.
        if (tagnameFor_e.equals(DisplayName._tagName)) {
          DisplayName myDisplayName = DisplayName.unmarshal(e);
          // A repeated display-name element replaces the earlier one, so the last occurrence wins;
          // the same holds for the auth and user-data constraints.
          that.setDisplayName(myDisplayName);
          myDisplayName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(WebResourceCollection._tagName)) {
          WebResourceCollection myWebResourceCollection = WebResourceCollection.unmarshal(e);
          // Collections are appended, so their document order is kept.
          that.addWebResourceCollection(myWebResourceCollection);
          myWebResourceCollection._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(AuthConstraint._tagName)) {
          AuthConstraint myAuthConstraint = AuthConstraint.unmarshal(e);
          that.setAuthConstraint(myAuthConstraint);
          myAuthConstraint._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(UserDataConstraint._tagName)) {
          UserDataConstraint myUserDataConstraint = UserDataConstraint.unmarshal(e);
          that.setUserDataConstraint(myUserDataConstraint);
          myUserDataConstraint._unmarshalCommentList(commentList);
        }
        // Reset after every element, recognized or not. Comments that precede an ignored element
        // are therefore dropped.
        commentList = null;
      }
    }

    // Comments after the final element become bottom comments, which marshal writes at the end.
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

    if (_objDisplayName != null) {
      errorList.add(_objDisplayName.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // An empty list records an error naming the WebResourceCollection class. The class is looked
    // up on the first such case and cached in the static field.
    if (_objWebResourceCollection.size() == 0) {
      errorList.add(new ElementError(this, (webResourceCollectionClass == null ? webResourceCollectionClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection")
          : webResourceCollectionClass)));
    }
    Iterator webResourceCollectionIt = _objWebResourceCollection.iterator();
    while (webResourceCollectionIt.hasNext()) {
      XmlObject o = (XmlObject) webResourceCollectionIt.next();
      if (o != null) {
        errorList.add(o.validate(stopOnError));
        if (stopOnError && errorList.size() > 0) {
          return errorList;
        }
      }
    }
    // Needed for the empty case. When the list is empty the loop does not run, so the
    // missing-collection error would otherwise not stop validation under stopOnError.
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objAuthConstraint != null) {
      errorList.add(_objAuthConstraint.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objUserDataConstraint != null) {
      errorList.add(_objUserDataConstraint.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // Returns null, not an empty list, when nothing failed, so callers must check for null.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    List myList = new ArrayList();
    if (_objDisplayName != null) {
      myList.add(_objDisplayName);
    }
    // The whole list is added as one entry, so the result mixes single child objects with an
    // ArrayList of collections.
    if (_objWebResourceCollection.size() > 0) {
      myList.add(_objWebResourceCollection);
    }
    if (_objAuthConstraint != null) {
      myList.add(_objAuthConstraint);
    }
    if (_objUserDataConstraint != null) {
      myList.add(_objUserDataConstraint);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class webResourceCollectionClass;

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so validate
   * needs no throws clause.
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
