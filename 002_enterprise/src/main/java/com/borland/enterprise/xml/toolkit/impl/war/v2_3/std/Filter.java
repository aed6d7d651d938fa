/*
 * Binds the filter element: an id attribute, the optional icon, display-name and description
 * children, the required filter-name and filter-class children, and any number of init-param
 * children kept in order. Single children live in fields and are attached through setters that
 * make this object their parent. The init-params live in one list that indexed and bulk methods
 * manage. unmarshal routes each child element by its tag and gives it the comments that came
 * before it, marshal writes the children back in a fixed order, and validate reports either
 * required child when it is absent.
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
 * Filter.java
 */
public class Filter extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "filter";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected Icon _objIcon;

  /**
   * The contained element.
   */
  protected FilterName _objFilterName;

  /**
   * The contained element.
   */
  protected DisplayName _objDisplayName;

  /**
   * The contained element.
   */
  protected Description _objDescription;

  /**
   * The contained element.
   */
  protected FilterClass _objFilterClass;

  /**
   * The contained initParam elements, in document order.
   */
  protected ArrayList _objInitParam = new ArrayList();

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
   * @return icon
   */
  public Icon getIcon() {
    return _objIcon;
  }

  /**
   * @param icon
   */
  public void setIcon(Icon icon) {
    _objIcon = icon;
    // The new value is stored before the null test, so null removes the icon.
    if (_objIcon == null) {
      return;
    }
    _objIcon._setParent(this);
  }

  /**
   * @return filterName
   */
  public String getFilterNameText() {
    return (_objFilterName == null) ? null : _objFilterName.getText();
  }

  /**
   * @param filterName
   */
  public void setFilterNameText(String filterName) {
    // Null removes the child outright. marshal then writes no filter-name element, and validate
    // reports it as missing.
    if (filterName == null) {
      _objFilterName = null;
    }
    else {
      // An existing FilterName is reused, so a reference a caller already holds sees the new text.
      if (_objFilterName == null) {
        _objFilterName = new FilterName();
      }
      _objFilterName.setText(filterName);
      _objFilterName._setParent(this);
    }
  }

  /**
   * @return filterName
   */
  public FilterName getFilterName() {
    return _objFilterName;
  }

  /**
   * @param filterName
   */
  public void setFilterName(FilterName filterName) {
    _objFilterName = filterName;
    if (_objFilterName == null) {
      return;
    }
    _objFilterName._setParent(this);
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
    if (displayName == null) {
      _objDisplayName = null;
    }
    else {
      if (_objDisplayName == null) {
        _objDisplayName = new DisplayName();
      }
      _objDisplayName.setText(displayName);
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
    _objDisplayName = displayName;
    if (_objDisplayName == null) {
      return;
    }
    _objDisplayName._setParent(this);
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
   * @return filterClass
   */
  public String getFilterClassText() {
    return (_objFilterClass == null) ? null : _objFilterClass.getText();
  }

  /**
   * @param filterClass
   */
  public void setFilterClassText(String filterClass) {
    if (filterClass == null) {
      _objFilterClass = null;
    }
    else {
      if (_objFilterClass == null) {
        _objFilterClass = new FilterClass();
      }
      _objFilterClass.setText(filterClass);
      _objFilterClass._setParent(this);
    }
  }

  /**
   * @return filterClass
   */
  public FilterClass getFilterClass() {
    return _objFilterClass;
  }

  /**
   * @param filterClass
   */
  public void setFilterClass(FilterClass filterClass) {
    _objFilterClass = filterClass;
    if (_objFilterClass == null) {
      return;
    }
    _objFilterClass._setParent(this);
  }

  /**
   * @return initParam array
   */
  public InitParam[] getInitParam() {
    // Each call returns a new array, but the InitParam objects in it are the ones this filter
    // holds.
    return (InitParam[]) _objInitParam.toArray(new InitParam[0]);
  }

  /**
   * @param initParams
   */
  public void setInitParam(InitParam[] initParams) {
    // Null or an empty array clears the current list in place, so a view from getInitParamList
    // then shows it empty.
    if (initParams == null || initParams.length == 0) {
      _objInitParam.clear();
      return;
    }
    // Otherwise the field gets a new list copied from the array, so later changes to the array do
    // not affect this filter. A view obtained earlier from getInitParamList keeps showing the old
    // list.
    _objInitParam = new ArrayList(Arrays.asList(initParams));
    for (int i = 0; i < initParams.length; i++) {
      // Null entries are copied into the list but get no parent. marshal and validate skip them.
      if (initParams[i] != null) {
        initParams[i]._setParent(this);
      }
    }
  }

  /**
   * @param index
   * @return initParam
   */
  public InitParam getInitParam(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
    return (InitParam) _objInitParam.get(index);
  }

  /**
   * @param index
   * @param initParam
   */
  public void setInitParam(int index, InitParam initParam) {
    // Setting null at an index removes that entry and shifts the later ones down by one. With
    // three params, setInitParam(0, null) leaves two, and the former second entry is then at index
    // 0.
    if (initParam == null) {
      removeInitParam(index);
      return;
    }
    _objInitParam.set(index, initParam);
    initParam._setParent(this);
  }

  /**
   * @return the number of initParam elements
   */
  public int getInitParamCount() {
    return _objInitParam.size();
  }

  /**
   * @return true when there is no initParam element
   */
  public boolean isNoInitParam() {
    return _objInitParam.size() == 0;
  }

  /**
   * @return a read-only view of the initParam elements
   */
  public List getInitParamList() {
    // The view shows later adds and removals on the same list, but it cannot be changed through.
    return Collections.unmodifiableList(_objInitParam);
  }

  /**
   * @param initParam
   */
  public boolean addInitParam(InitParam initParam) {
    // Null is refused and returns false, so this method never puts a null into the list.
    if (initParam == null) {
      return false;
    }
    initParam._setParent(this);
    return _objInitParam.add(initParam);
  }

  /**
   * @param coll
   */
  public boolean addInitParam(Collection coll) {
    if (coll == null) {
      return false;
    }
    // Parents are set before the elements are appended. Entries that are not XmlObject are
    // appended without one.
    Iterator it = coll.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof XmlObject) {
        ((XmlObject) o)._setParent(this);
      }
    }
    // Returns false when the collection is empty, because the list is then unchanged.
    return _objInitParam.addAll(coll);
  }

  /**
   * @param index
   */
  public InitParam removeInitParam(int index) {
    return (InitParam) _objInitParam.remove(index);
  }

  /**
   * @param initParam
   */
  public boolean removeInitParam(InitParam initParam) {
    // Removes only the first entry equal to the argument and returns false if none matches.
    return _objInitParam.remove(initParam);
  }

  public void clearInitParamList() {
    _objInitParam.clear();
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    // The id attribute is added on every marshal, even when it still holds its empty default.
    me.addAttribute(id.marshal());

    // Children are written in the order icon, filter-name, display-name, description,
    // filter-class, then each init-param in list order, however they were ordered in the source.
    if (_objIcon != null) {
      me.addComment(_objIcon._marshalCommentList());
      me.addContent(_objIcon.marshal());
    }

    if (_objFilterName != null) {
      me.addComment(_objFilterName._marshalCommentList());
      me.addContent(_objFilterName.marshal());
    }

    if (_objDisplayName != null) {
      me.addComment(_objDisplayName._marshalCommentList());
      me.addContent(_objDisplayName.marshal());
    }

    if (_objDescription != null) {
      me.addComment(_objDescription._marshalCommentList());
      me.addContent(_objDescription.marshal());
    }

    if (_objFilterClass != null) {
      me.addComment(_objFilterClass._marshalCommentList());
      me.addContent(_objFilterClass.marshal());
    }

    Iterator initParamIt = _objInitParam.iterator();
    while (initParamIt.hasNext()) {
      XmlObject o = (XmlObject) initParamIt.next();
      // Null list entries, which setInitParam with an array can leave, are skipped.
      if (o != null) {
        me.addComment(o._marshalCommentList());
        me.addContent(o.marshal());
      }
    }

    // Comments that followed the last child go after all children.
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
  public static Filter unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    Filter that = new Filter();

    // The id is read before the children. Whatever getAttribute gives for a missing attribute is
    // stored as it is.
    that.setId(elem.getAttribute("id"));

    // Comments gathered since the previous element. The list is created only once a comment
    // appears.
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
        // These are separate ifs, and at most one matches. A repeated single child replaces the
        // earlier one, but each init-param is appended, so three init-param elements give a list
        // of three in document order.
        if (tagnameFor_e.equals(Icon._tagName)) {
          Icon myIcon = Icon.unmarshal(e);
          that.setIcon(myIcon);
          myIcon._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(FilterName._tagName)) {
          FilterName myFilterName = FilterName.unmarshal(e);
          that.setFilterName(myFilterName);
          myFilterName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(DisplayName._tagName)) {
          DisplayName myDisplayName = DisplayName.unmarshal(e);
          that.setDisplayName(myDisplayName);
          myDisplayName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(Description._tagName)) {
          Description myDescription = Description.unmarshal(e);
          that.setDescription(myDescription);
          myDescription._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(FilterClass._tagName)) {
          FilterClass myFilterClass = FilterClass.unmarshal(e);
          that.setFilterClass(myFilterClass);
          myFilterClass._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(InitParam._tagName)) {
          InitParam myInitParam = InitParam.unmarshal(e);
          that.addInitParam(myInitParam);
          myInitParam._unmarshalCommentList(commentList);
        }
        // Cleared after every element, known or not, so comments before an unknown element are
        // lost.
        commentList = null;
      }
    }

    // Leftover comments came after the last element and become the trailing comments.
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

    // Optional children are validated only when present. With stopOnError the method returns once
    // the list holds anything.
    if (_objIcon != null) {
      errorList.add(_objIcon.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // filter-name is required. When it is absent, an ElementError naming the FilterName class is
    // added.
    if (_objFilterName != null) {
      errorList.add(_objFilterName.validate(stopOnError));
    }
    else {
      // The class is looked up on first use and kept in the static field, so later reports of a
      // missing child skip Class.forName.
      errorList.add(new ElementError(this, (filterNameClass == null ? filterNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterName")
          : filterNameClass)));
    }
    // This check runs after both branches. With stopOnError, a missing filter-name ends validation
    // before display-name is looked at.
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objDisplayName != null) {
      errorList.add(_objDisplayName.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objDescription != null) {
      errorList.add(_objDescription.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objFilterClass != null) {
      errorList.add(_objFilterClass.validate(stopOnError));
    }
    else {
      // The same first-use lookup for the other required child, kept in filterClassClass.
      errorList.add(new ElementError(this, (filterClassClass == null ? filterClassClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterClass")
          : filterClassClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    // Init-params are validated in list order, and null entries are skipped.
    Iterator initParamIt = _objInitParam.iterator();
    while (initParamIt.hasNext()) {
      XmlObject o = (XmlObject) initParamIt.next();
      if (o != null) {
        errorList.add(o.validate(stopOnError));
        if (stopOnError && errorList.size() > 0) {
          return errorList;
        }
      }
    }

    // Null means no problems were found. Callers get a list only when it has entries.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    List myList = new ArrayList();
    if (_objIcon != null) {
      myList.add(_objIcon);
    }
    if (_objFilterName != null) {
      myList.add(_objFilterName);
    }
    if (_objDisplayName != null) {
      myList.add(_objDisplayName);
    }
    if (_objDescription != null) {
      myList.add(_objDescription);
    }
    if (_objFilterClass != null) {
      myList.add(_objFilterClass);
    }
    // The init-param list object is added as one entry, not its elements. With two init-params and
    // a filter-name, the result has two entries.
    if (_objInitParam.size() > 0) {
      myList.add(_objInitParam);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class filterNameClass;
  static Class filterClassClass;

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
      // Only the message of the ClassNotFoundException is carried over into the Error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
