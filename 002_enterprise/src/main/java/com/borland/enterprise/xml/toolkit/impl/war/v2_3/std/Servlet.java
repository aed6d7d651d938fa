/*
 * Maps a servlet element to and from the toolkit's Element tree. It keeps an id attribute, one
 * field per single-valued child and two ordered lists for the repeated init-param and
 * security-role-ref children, and each setter or add method makes this servlet the parent of what
 * it stores. The setters keep servlet-class and jsp-file as alternatives: setting one to a
 * non-null value drops the other. unmarshal builds an instance through those same setters, marshal
 * writes the children back in a fixed order with their comments, and validate reports a missing
 * servlet-name and a missing servlet-class/jsp-file choice.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Servlet.java
 */
public class Servlet extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "servlet";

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
  protected ServletName _objServletName;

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
  protected ServletClass _objServletClass;

  /**
   * The contained element.
   */
  protected JspFile _objJspFile;

  /**
   * The contained initParam elements, in document order.
   */
  protected ArrayList _objInitParam = new ArrayList();

  /**
   * The contained element.
   */
  protected LoadOnStartup _objLoadOnStartup;

  /**
   * The contained element.
   */
  protected RunAs _objRunAs;

  /**
   * The contained securityRoleRef elements, in document order.
   */
  protected ArrayList _objSecurityRoleRef = new ArrayList();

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
    // The field is assigned before the null check, so passing null removes the icon. A non-null
    // icon gets this servlet as its parent. The other single-child object setters follow the same
    // pattern.
    _objIcon = icon;
    if (_objIcon == null) {
      return;
    }
    _objIcon._setParent(this);
  }

  /**
   * @return servletName
   */
  public String getServletNameText() {
    // Null here means there is no servlet-name child, which validate reports as an error.
    return (_objServletName == null) ? null : _objServletName.getText();
  }

  /**
   * @param servletName
   */
  public void setServletNameText(String servletName) {
    // Null drops the whole child. Any other value reuses the existing child and only replaces its
    // text, so its id attribute and attached comments survive. A new ServletName is created only
    // when none exists yet.
    if (servletName == null) {
      _objServletName = null;
    }
    else {
      if (_objServletName == null) {
        _objServletName = new ServletName();
      }
      _objServletName.setText(servletName);
      _objServletName._setParent(this);
    }
  }

  /**
   * @return servletName
   */
  public ServletName getServletName() {
    return _objServletName;
  }

  /**
   * @param servletName
   */
  public void setServletName(ServletName servletName) {
    // Replaces any earlier child object entirely, including its id attribute, unlike
    // setServletNameText, which keeps the old object.
    _objServletName = servletName;
    if (_objServletName == null) {
      return;
    }
    _objServletName._setParent(this);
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
    // Same reuse-or-drop rule as setServletNameText; display-name is optional, so validate never
    // reports it missing.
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
   * @return servletClass
   */
  public String getServletClassText() {
    return (_objServletClass == null) ? null : _objServletClass.getText();
  }

  /**
   * @param servletClass
   */
  public void setServletClassText(String servletClass) {
    // Null clears only servlet-class and leaves any jsp-file in place.
    if (servletClass == null) {
      _objServletClass = null;
    }
    else {
      if (_objServletClass == null) {
        _objServletClass = new ServletClass();
      }
      _objServletClass.setText(servletClass);
      _objServletClass._setParent(this);
      // Clearing the alternative keeps at most one of the pair when set through these setters.
      // Example: after setJspFileText("/a.jsp") and then setServletClassText("x.Y"),
      // getJspFileText() returns null.
      _objJspFile = null;
    }
  }

  /**
   * @return servletClass
   */
  public ServletClass getServletClass() {
    return _objServletClass;
  }

  /**
   * @param servletClass
   */
  public void setServletClass(ServletClass servletClass) {
    // Null returns before the jsp-file line, so setServletClass(null) never removes an existing
    // jsp-file.
    _objServletClass = servletClass;
    if (_objServletClass == null) {
      return;
    }
    _objServletClass._setParent(this);
    _objJspFile = null;
  }

  /**
   * @return jspFile
   */
  public String getJspFileText() {
    return (_objJspFile == null) ? null : _objJspFile.getText();
  }

  /**
   * @param jspFile
   */
  public void setJspFileText(String jspFile) {
    // Mirror of setServletClassText: a non-null value drops servlet-class, while null removes only
    // the jsp-file.
    if (jspFile == null) {
      _objJspFile = null;
    }
    else {
      if (_objJspFile == null) {
        _objJspFile = new JspFile();
      }
      _objJspFile.setText(jspFile);
      _objJspFile._setParent(this);
      _objServletClass = null;
    }
  }

  /**
   * @return jspFile
   */
  public JspFile getJspFile() {
    return _objJspFile;
  }

  /**
   * @param jspFile
   */
  public void setJspFile(JspFile jspFile) {
    // Same early return as setServletClass, so null here leaves servlet-class untouched.
    _objJspFile = jspFile;
    if (_objJspFile == null) {
      return;
    }
    _objJspFile._setParent(this);
    _objServletClass = null;
  }

  /**
   * @return initParam array
   */
  public InitParam[] getInitParam() {
    // Returns a new array, so changing it does not change this servlet. A null entry in the list
    // comes back as a null element.
    return (InitParam[]) _objInitParam.toArray(new InitParam[0]);
  }

  /**
   * @param initParams
   */
  public void setInitParam(InitParam[] initParams) {
    // Null or empty clears the current list in place. Any other array replaces the list object, so
    // a view taken earlier from getInitParamList keeps showing the old entries after a non-empty
    // set, but does show a clear.
    if (initParams == null || initParams.length == 0) {
      _objInitParam.clear();
      return;
    }
    // Copying into a new ArrayList gives a resizable list, so later add and remove calls work and
    // later writes to the caller's array do not reach it.
    _objInitParam = new ArrayList(Arrays.asList(initParams));
    // Null entries stay in the list but get no parent; marshal and validate skip them.
    for (int i = 0; i < initParams.length; i++) {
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
    // Throws IndexOutOfBoundsException when index is negative or not below getInitParamCount().
    return (InitParam) _objInitParam.get(index);
  }

  /**
   * @param index
   * @param initParam
   */
  public void setInitParam(int index, InitParam initParam) {
    // A null value removes the entry and shifts later ones down. Example: with three params,
    // setInitParam(0, null) leaves two, and the former index 1 is now index 0.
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
    // The view reads through to the live list, so later adds show up in it. Calling add or remove
    // on the view throws UnsupportedOperationException.
    return Collections.unmodifiableList(_objInitParam);
  }

  /**
   * @param initParam
   */
  public boolean addInitParam(InitParam initParam) {
    // Null is rejected with false, so this path never stores a null entry.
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
    // Parents are set only on XmlObject entries, but addAll appends every entry. getInitParam and
    // marshal cast each entry, so callers must pass only InitParam objects. The method returns
    // true when coll was non-empty.
    if (coll == null) {
      return false;
    }
    Iterator it = coll.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof XmlObject) {
        ((XmlObject) o)._setParent(this);
      }
    }
    return _objInitParam.addAll(coll);
  }

  /**
   * @param index
   */
  public InitParam removeInitParam(int index) {
    // Returns the removed entry and shifts later entries down by one.
    return (InitParam) _objInitParam.remove(index);
  }

  /**
   * @param initParam
   */
  public boolean removeInitParam(InitParam initParam) {
    // Removes the first entry that is equal by equals. Returns false when there is none.
    return _objInitParam.remove(initParam);
  }

  /**
   * Clears in place, so views from getInitParamList also become empty.
   */
  public void clearInitParamList() {
    _objInitParam.clear();
  }

  /**
   * @return loadOnStartup
   */
  public String getLoadOnStartupText() {
    return (_objLoadOnStartup == null) ? null : _objLoadOnStartup.getText();
  }

  /**
   * @param loadOnStartup
   */
  public void setLoadOnStartupText(String loadOnStartup) {
    // The value is kept as text; nothing here parses it as a number.
    if (loadOnStartup == null) {
      _objLoadOnStartup = null;
    }
    else {
      if (_objLoadOnStartup == null) {
        _objLoadOnStartup = new LoadOnStartup();
      }
      _objLoadOnStartup.setText(loadOnStartup);
      _objLoadOnStartup._setParent(this);
    }
  }

  /**
   * @return loadOnStartup
   */
  public LoadOnStartup getLoadOnStartup() {
    return _objLoadOnStartup;
  }

  /**
   * @param loadOnStartup
   */
  public void setLoadOnStartup(LoadOnStartup loadOnStartup) {
    _objLoadOnStartup = loadOnStartup;
    if (_objLoadOnStartup == null) {
      return;
    }
    _objLoadOnStartup._setParent(this);
  }

  /**
   * @return runAs
   */
  public RunAs getRunAs() {
    return _objRunAs;
  }

  /**
   * @param runAs
   */
  public void setRunAs(RunAs runAs) {
    // run-as has only object accessors, with the same null-removes rule as setIcon.
    _objRunAs = runAs;
    if (_objRunAs == null) {
      return;
    }
    _objRunAs._setParent(this);
  }

  /**
   * @return securityRoleRef array
   */
  public SecurityRoleRef[] getSecurityRoleRef() {
    // Same fresh-array copy as getInitParam().
    return (SecurityRoleRef[]) _objSecurityRoleRef.toArray(new SecurityRoleRef[0]);
  }

  /**
   * @param securityRoleRefs
   */
  public void setSecurityRoleRef(SecurityRoleRef[] securityRoleRefs) {
    // Same clear-or-replace rule as setInitParam(InitParam[]), including the effect on views taken
    // earlier from getSecurityRoleRefList.
    if (securityRoleRefs == null || securityRoleRefs.length == 0) {
      _objSecurityRoleRef.clear();
      return;
    }
    _objSecurityRoleRef = new ArrayList(Arrays.asList(securityRoleRefs));
    for (int i = 0; i < securityRoleRefs.length; i++) {
      if (securityRoleRefs[i] != null) {
        securityRoleRefs[i]._setParent(this);
      }
    }
  }

  /**
   * @param index
   * @return securityRoleRef
   */
  public SecurityRoleRef getSecurityRoleRef(int index) {
    return (SecurityRoleRef) _objSecurityRoleRef.get(index);
  }

  /**
   * @param index
   * @param securityRoleRef
   */
  public void setSecurityRoleRef(int index, SecurityRoleRef securityRoleRef) {
    // Null removes the entry at index and shifts later entries down, as in setInitParam(int,
    // InitParam).
    if (securityRoleRef == null) {
      removeSecurityRoleRef(index);
      return;
    }
    _objSecurityRoleRef.set(index, securityRoleRef);
    securityRoleRef._setParent(this);
  }

  /**
   * @return the number of securityRoleRef elements
   */
  public int getSecurityRoleRefCount() {
    return _objSecurityRoleRef.size();
  }

  /**
   * @return true when there is no securityRoleRef element
   */
  public boolean isNoSecurityRoleRef() {
    return _objSecurityRoleRef.size() == 0;
  }

  /**
   * @return a read-only view of the securityRoleRef elements
   */
  public List getSecurityRoleRefList() {
    return Collections.unmodifiableList(_objSecurityRoleRef);
  }

  /**
   * @param securityRoleRef
   */
  public boolean addSecurityRoleRef(SecurityRoleRef securityRoleRef) {
    // Null is rejected with false, so nothing is stored.
    if (securityRoleRef == null) {
      return false;
    }
    securityRoleRef._setParent(this);
    return _objSecurityRoleRef.add(securityRoleRef);
  }

  /**
   * @param coll
   */
  public boolean addSecurityRoleRef(Collection coll) {
    // Like addInitParam(Collection), every entry is appended but only XmlObject entries get a
    // parent; callers must pass SecurityRoleRef objects for the casts in getSecurityRoleRef and
    // marshal.
    if (coll == null) {
      return false;
    }
    Iterator it = coll.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof XmlObject) {
        ((XmlObject) o)._setParent(this);
      }
    }
    return _objSecurityRoleRef.addAll(coll);
  }

  /**
   * @param index
   */
  public SecurityRoleRef removeSecurityRoleRef(int index) {
    return (SecurityRoleRef) _objSecurityRoleRef.remove(index);
  }

  /**
   * @param securityRoleRef
   */
  public boolean removeSecurityRoleRef(SecurityRoleRef securityRoleRef) {
    // Removes only the first equal entry and reports whether one was found.
    return _objSecurityRoleRef.remove(securityRoleRef);
  }

  public void clearSecurityRoleRefList() {
    _objSecurityRoleRef.clear();
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    // The child order is fixed by this method and not by the order in which children were set:
    // icon, servlet-name, display-name, description, servlet-class, jsp-file, init-params,
    // load-on-startup, run-as, security-role-refs.
    Element me = new Element(get_TagName());
    // The id attribute is added on every call, even when it still holds its empty default.
    me.addAttribute(id.marshal());

    if (_objIcon != null) {
      // The comments attached to a child are written just before it, which is where unmarshal
      // collects them from when reading back.
      me.addComment(_objIcon._marshalCommentList());
      me.addContent(_objIcon.marshal());
    }

    if (_objServletName != null) {
      me.addComment(_objServletName._marshalCommentList());
      me.addContent(_objServletName.marshal());
    }

    if (_objDisplayName != null) {
      me.addComment(_objDisplayName._marshalCommentList());
      me.addContent(_objDisplayName.marshal());
    }

    if (_objDescription != null) {
      me.addComment(_objDescription._marshalCommentList());
      me.addContent(_objDescription.marshal());
    }

    if (_objServletClass != null) {
      me.addComment(_objServletClass._marshalCommentList());
      me.addContent(_objServletClass.marshal());
    }

    if (_objJspFile != null) {
      me.addComment(_objJspFile._marshalCommentList());
      me.addContent(_objJspFile.marshal());
    }

    // Entries keep list order; null entries are skipped and produce no output.
    Iterator initParamIt = _objInitParam.iterator();
    while (initParamIt.hasNext()) {
      XmlObject o = (XmlObject) initParamIt.next();
      if (o != null) {
        me.addComment(o._marshalCommentList());
        me.addContent(o.marshal());
      }
    }

    if (_objLoadOnStartup != null) {
      me.addComment(_objLoadOnStartup._marshalCommentList());
      me.addContent(_objLoadOnStartup.marshal());
    }

    if (_objRunAs != null) {
      me.addComment(_objRunAs._marshalCommentList());
      me.addContent(_objRunAs.marshal());
    }

    Iterator securityRoleRefIt = _objSecurityRoleRef.iterator();
    while (securityRoleRefIt.hasNext()) {
      XmlObject o = (XmlObject) securityRoleRefIt.next();
      if (o != null) {
        me.addComment(o._marshalCommentList());
        me.addContent(o.marshal());
      }
    }

    // Bottom comments come after all children, matching the trailing comments unmarshal collects.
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
  public static Servlet unmarshal(Element elem) {
    // A null element yields null instead of an empty servlet.
    if (elem == null) {
      return null;
    }

    Servlet that = new Servlet();

    that.setId(elem.getAttribute("id"));

    // Holds the comments seen since the last element. It is created only when a comment appears,
    // so it stays null when there is none.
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
        // Each known tag goes through the same setter or add method a caller would use. As a
        // result, a jsp-file after a servlet-class drops the servlet-class, and a repeated
        // single-valued tag keeps only the last occurrence.
        if (tagnameFor_e.equals(Icon._tagName)) {
          Icon myIcon = Icon.unmarshal(e);
          that.setIcon(myIcon);
          // The pending comments are handed to the child just built, so comments attach to the
          // element that follows them.
          myIcon._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ServletName._tagName)) {
          ServletName myServletName = ServletName.unmarshal(e);
          that.setServletName(myServletName);
          myServletName._unmarshalCommentList(commentList);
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
        if (tagnameFor_e.equals(ServletClass._tagName)) {
          ServletClass myServletClass = ServletClass.unmarshal(e);
          that.setServletClass(myServletClass);
          myServletClass._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(JspFile._tagName)) {
          JspFile myJspFile = JspFile.unmarshal(e);
          that.setJspFile(myJspFile);
          myJspFile._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(InitParam._tagName)) {
          InitParam myInitParam = InitParam.unmarshal(e);
          // Repeated tags are appended, keeping document order.
          that.addInitParam(myInitParam);
          myInitParam._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(LoadOnStartup._tagName)) {
          LoadOnStartup myLoadOnStartup = LoadOnStartup.unmarshal(e);
          that.setLoadOnStartup(myLoadOnStartup);
          myLoadOnStartup._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(RunAs._tagName)) {
          RunAs myRunAs = RunAs.unmarshal(e);
          that.setRunAs(myRunAs);
          myRunAs._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(SecurityRoleRef._tagName)) {
          SecurityRoleRef mySecurityRoleRef = SecurityRoleRef.unmarshal(e);
          that.addSecurityRoleRef(mySecurityRoleRef);
          mySecurityRoleRef._unmarshalCommentList(commentList);
        }
        // Reset after every element, recognised or not, so comments before an unrecognised element
        // are dropped.
        commentList = null;
      }
    }

    // Comments after the last element become bottom comments. Example: for children [comment A,
    // servlet-name, comment B], A goes to the servlet-name and B to this servlet's bottom list.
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

    if (_objIcon != null) {
      errorList.add(_objIcon.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // servlet-name is required. When it is missing, an ElementError is added that names the
    // ServletName class, which is looked up once and cached in servletNameClass.
    if (_objServletName != null) {
      errorList.add(_objServletName.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (servletNameClass == null ? servletNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletName")
          : servletNameClass)));
    }
    // This check runs for both branches, so a missing servlet-name stops validation here when
    // stopOnError is set.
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

    // Both alternatives are validated before the stop check, so with stopOnError both can
    // contribute errors.
    if (_objServletClass != null) {
      errorList.add(_objServletClass.validate(stopOnError));
    }
    if (_objJspFile != null) {
      errorList.add(_objJspFile.validate(stopOnError));
    }
    // Neither alternative is present, so both are wrapped in one OrErrorList, which takes a single
    // entry in the outer list.
    if (_objServletClass == null && _objJspFile == null) {
      // None of the alternatives is there: one item names them all.
      OrErrorList orList = new OrErrorList();
      orList.add(new ElementError(this, (servletClassClass == null ? servletClassClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletClass")
          : servletClassClass)));
      orList.add(new ElementError(this, (jspFileClass == null ? jspFileClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile")
          : jspFileClass)));
      errorList.add(orList);
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    // Null list entries are skipped, as in marshal.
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

    if (_objLoadOnStartup != null) {
      errorList.add(_objLoadOnStartup.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objRunAs != null) {
      errorList.add(_objRunAs.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    Iterator securityRoleRefIt = _objSecurityRoleRef.iterator();
    while (securityRoleRefIt.hasNext()) {
      XmlObject o = (XmlObject) securityRoleRefIt.next();
      if (o != null) {
        errorList.add(o.validate(stopOnError));
        if (stopOnError && errorList.size() > 0) {
          return errorList;
        }
      }
    }

    // Returns null rather than an empty list when nothing was found, so callers test for null.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    // Each non-empty list is added as the list object itself, not its entries, and in marshal
    // order; absent children and empty lists are left out.
    List myList = new ArrayList();
    if (_objIcon != null) {
      myList.add(_objIcon);
    }
    if (_objServletName != null) {
      myList.add(_objServletName);
    }
    if (_objDisplayName != null) {
      myList.add(_objDisplayName);
    }
    if (_objDescription != null) {
      myList.add(_objDescription);
    }
    if (_objServletClass != null) {
      myList.add(_objServletClass);
    }
    if (_objJspFile != null) {
      myList.add(_objJspFile);
    }
    if (_objInitParam.size() > 0) {
      myList.add(_objInitParam);
    }
    if (_objLoadOnStartup != null) {
      myList.add(_objLoadOnStartup);
    }
    if (_objRunAs != null) {
      myList.add(_objRunAs);
    }
    if (_objSecurityRoleRef.size() > 0) {
      myList.add(_objSecurityRoleRef);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class servletNameClass;
  static Class servletClassClass;
  static Class jspFileClass;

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
      // Called only from validate, and only when a cached Class field is still null, so each class
      // is looked up at most once after a successful lookup.
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // The ClassNotFoundException message is carried over into the NoClassDefFoundError.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
