/*
 * Holds one ejb-ref element as six child objects plus an id attribute, and converts it to and from
 * a generic Element tree. unmarshal walks the child nodes in document order and builds each known
 * child through that child's own unmarshal. It attaches the child with the matching object setter,
 * so the parent link is set, and hands it the comments that came just before it. marshal reverses
 * this, writing each present child after its stored comments and ending with the bottom comments.
 * validate requires the four mandatory children and asks each present child to validate itself.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.enterprise.xml.toolkit.keys.EjbRefKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT ejb-ref (description?, ejb-ref-name, ejb-ref-type, home, remote, ejb-link?)>
 * <!ATTLIST ejb-ref id ID #IMPLIED>
 */
public class EjbRef extends EjbRefKey
{
    /**
     * Name of the element this class reads and writes; marshal takes it through get_TagName.
     */
    public static String _tagName = "ejb-ref";

    /**
     * Mirrors the ATTLIST declaration; marshal always passes it to the element, and unmarshal
     * overwrites its value from the element's id attribute.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * One field per child element, kept in DTD order; null means the child is absent, which
     * marshal skips and validate reports for the required ones.
     */
    protected Description _objDescription;
    protected EjbRefName _objEjbRefName;
    protected EjbRefType _objEjbRefType;
    protected Home _objHome;
    protected Remote _objRemote;
    protected EjbLink _objEjbLink;

    public EjbRef()
    {
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    /**
     * Null when no description child is set; otherwise the child's own text.
     */
    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    /**
     * Null removes the whole child element rather than blanking its text. Otherwise an existing
     * child object is reused and only its text is replaced, so its id attribute stays as it was.
     */
    public void setDescriptionText(String val)
    {
        if (val==null) {
            _objDescription = null;
            return;
        }
        if (_objDescription==null)
            _objDescription = new Description();
        _objDescription.setText(val);
        // Set on every call so that a newly created child points back to this object.
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    /**
     * Stores the given object itself, replacing any previous child; a non-null value gets this
     * object as its parent, and null just clears the field.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbRefNameText()
    {
        return (_objEjbRefName==null ? null : _objEjbRefName.getText());
    }

    /**
     * Same pattern as setDescriptionText, but ejb-ref-name is required, so passing null makes a
     * later validate report it missing.
     */
    public void setEjbRefNameText(String val)
    {
        if (val==null) {
            _objEjbRefName = null;
            return;
        }
        if (_objEjbRefName==null)
            _objEjbRefName = new EjbRefName();
        _objEjbRefName.setText(val);
        _objEjbRefName._setParent(this);
    }

    public EjbRefName getEjbRefName()
    {
        return _objEjbRefName;
    }

    public void setEjbRefName(EjbRefName val)
    {
        _objEjbRefName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbRefTypeText()
    {
        return (_objEjbRefType==null ? null : _objEjbRefType.getText());
    }

    /**
     * Null drops the required ejb-ref-type child, which validate then reports.
     */
    public void setEjbRefTypeText(String val)
    {
        if (val==null) {
            _objEjbRefType = null;
            return;
        }
        if (_objEjbRefType==null)
            _objEjbRefType = new EjbRefType();
        _objEjbRefType.setText(val);
        _objEjbRefType._setParent(this);
    }

    public EjbRefType getEjbRefType()
    {
        return _objEjbRefType;
    }

    public void setEjbRefType(EjbRefType val)
    {
        _objEjbRefType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getHomeText()
    {
        return (_objHome==null ? null : _objHome.getText());
    }

    /**
     * Null drops the required home child; for example, setHomeText(null) followed by
     * validate(false) adds an ElementError for Home.
     */
    public void setHomeText(String val)
    {
        if (val==null) {
            _objHome = null;
            return;
        }
        if (_objHome==null)
            _objHome = new Home();
        _objHome.setText(val);
        _objHome._setParent(this);
    }

    public Home getHome()
    {
        return _objHome;
    }

    public void setHome(Home val)
    {
        _objHome = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getRemoteText()
    {
        return (_objRemote==null ? null : _objRemote.getText());
    }

    /**
     * Null drops the required remote child, which validate then reports.
     */
    public void setRemoteText(String val)
    {
        if (val==null) {
            _objRemote = null;
            return;
        }
        if (_objRemote==null)
            _objRemote = new Remote();
        _objRemote.setText(val);
        _objRemote._setParent(this);
    }

    public Remote getRemote()
    {
        return _objRemote;
    }

    public void setRemote(Remote val)
    {
        _objRemote = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbLinkText()
    {
        return (_objEjbLink==null ? null : _objEjbLink.getText());
    }

    /**
     * ejb-link is optional, so null simply leaves it out of marshal output without any validation
     * error.
     */
    public void setEjbLinkText(String val)
    {
        if (val==null) {
            _objEjbLink = null;
            return;
        }
        if (_objEjbLink==null)
            _objEjbLink = new EjbLink();
        _objEjbLink.setText(val);
        _objEjbLink._setParent(this);
    }

    public EjbLink getEjbLink()
    {
        return _objEjbLink;
    }

    public void setEjbLink(EjbLink val)
    {
        _objEjbLink = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        // Each child's stored comments are added just before its content, so a comment read in
        // front of a child by unmarshal is written in front of it again.
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objEjbRefName!=null) {
            e.addComment(_objEjbRefName._marshalCommentList());
            e.addContent(_objEjbRefName.marshal());
        }
        if (_objEjbRefType!=null) {
            e.addComment(_objEjbRefType._marshalCommentList());
            e.addContent(_objEjbRefType.marshal());
        }
        if (_objHome!=null) {
            e.addComment(_objHome._marshalCommentList());
            e.addContent(_objHome.marshal());
        }
        if (_objRemote!=null) {
            e.addComment(_objRemote._marshalCommentList());
            e.addContent(_objRemote.marshal());
        }
        if (_objEjbLink!=null) {
            e.addComment(_objEjbLink._marshalCommentList());
            e.addContent(_objEjbLink.marshal());
        }
        // Comments that followed the last child on input are written after all children.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * Returns null for a null element; any other element yields a new EjbRef even when required
     * children are missing, since checking them is left to validate.
     */
    public static EjbRef unmarshal(Element e)
    {
        if (e==null)
            return null;
        EjbRef obj = new EjbRef();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // cl collects comments seen since the last element. For example, <!--a--><home/><!--b-->
        // gives a to Home and leaves b for the bottom list.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            // Any other node is skipped without clearing cl, so pending comments still reach the
            // next element.
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // Tags are matched by exact string. A repeated tag calls the setter again, so the last
            // occurrence wins and the earlier child is discarded together with its comments.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbRefName._tagName)) {
                EjbRefName cval = EjbRefName.unmarshal(childElem);
                obj.setEjbRefName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbRefType._tagName)) {
                EjbRefType cval = EjbRefType.unmarshal(childElem);
                obj.setEjbRefType(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Home._tagName)) {
                Home cval = Home.unmarshal(childElem);
                obj.setHome(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Remote._tagName)) {
                Remote cval = Remote.unmarshal(childElem);
                obj.setRemote(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbLink._tagName)) {
                EjbLink cval = EjbLink.unmarshal(childElem);
                obj.setEjbLink(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Whatever is left in cl came after the last element and becomes the bottom comment list.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * ejb-ref-name, ejb-ref-type, home, remote are required: a missing one adds an ElementError
     * naming its class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // Checks run in DTD order. With failfast the method returns right after the first check
        // that leaves errorList non-empty. If the present children report nothing and home and
        // remote are both missing, failfast yields only the Home error, while a full pass yields
        // two.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            // For optional children the failfast test sits inside the branch, because an absent
            // optional child adds nothing to check.
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEjbRefName!=null) {
            ErrorList errors = _objEjbRefName.validate(failfast);
            errorList.add(errors);
        } else {
            // The Class object is loaded on first need and cached in a static field shared by all
            // EjbRef instances.
            errorList.add(new ElementError(this, ejbRefNameClass==null ? (ejbRefNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbRefName")) : ejbRefNameClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objEjbRefType!=null) {
            ErrorList errors = _objEjbRefType.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, ejbRefTypeClass==null ? (ejbRefTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbRefType")) : ejbRefTypeClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objHome!=null) {
            ErrorList errors = _objHome.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, homeClass==null ? (homeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Home")) : homeClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objRemote!=null) {
            ErrorList errors = _objRemote.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, remoteClass==null ? (remoteClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote")) : remoteClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objEjbLink!=null) {
            ErrorList errors = _objEjbLink.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // An empty list is turned into null, so callers test for null rather than for size.
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * Builds a fresh list of the present children in DTD order on each call; absent children are
     * left out rather than added as null.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEjbRefName!=null) {
            childList.add(_objEjbRefName);
        }
        if (_objEjbRefType!=null) {
            childList.add(_objEjbRefType);
        }
        if (_objHome!=null) {
            childList.add(_objHome);
        }
        if (_objRemote!=null) {
            childList.add(_objRemote);
        }
        if (_objEjbLink!=null) {
            childList.add(_objEjbLink);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

    //---------------------------------------------------------------------
    // Extra Methods
    //---------------------------------------------------------------------

    static Class ejbRefNameClass;
    /**
     * Class caches filled by validate through loadClass; each stays null until its child is first
     * found missing.
     */
    static Class ejbRefTypeClass;
    static Class homeClass;
    static Class remoteClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName loads and initializes the named class using the class loader of this
        // class.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}
