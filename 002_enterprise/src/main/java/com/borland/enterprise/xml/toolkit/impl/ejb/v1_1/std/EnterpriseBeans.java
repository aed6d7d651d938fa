/*
 * Holds the session and entity children of an enterprise-beans element in two separate lists and
 * converts them to and from a generic Element tree. unmarshal appends each child to its list in
 * document order and attaches the comments that preceded it. marshal writes all sessions and then
 * all entities, so an input of session, entity, session comes back as session, session, entity.
 * validate runs each child's own validate and then requires at least one entry in either list. The
 * array setters replace a list, while the add, remove and clear methods change it in place.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT enterprise-beans (session | entity)+>
 * <!ATTLIST enterprise-beans id ID #IMPLIED>
 */
public class EnterpriseBeans extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "enterprise-beans";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Both lists can hold null entries when filled through setSession or setEntity; marshal and
     * validate skip those, but the count methods include them.
     */
    protected ArrayList _objSession = new ArrayList();
    protected ArrayList _objEntity = new ArrayList();

    public EnterpriseBeans()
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

    public Session[] getSession()
    {
        // Returns a new array. Changing the array does not change the list.
        return (Session[])_objSession.toArray(new Session[0]);
    }

    public void setSession(Session[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objSession.clear();
            return;
        }
        // Copies the array into a new list, so later changes to the caller's array do not reach
        // this object; null elements are copied too but get no parent.
        _objSession = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    /**
     * Plain list access: an index outside 0 to getSessionCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public Session getSession(int idx)
    {
        return (Session)_objSession.get(idx);
    }

    public int getSessionCount()
    {
        return _objSession.size();
    }

    /**
     * A null session is refused with false instead of being stored.
     */
    public boolean addSession(Session val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objSession.add(val);
    }

    public boolean removeSession(Session val)
    {
        // Removes the first entry equal to val; its parent link is not cleared here.
        return _objSession.remove(val);
    }

    public void clearSessionList()
    {
        _objSession.clear();
    }

    public Entity[] getEntity()
    {
        // Returns a new array. Changing the array does not change the list.
        return (Entity[])_objEntity.toArray(new Entity[0]);
    }

    public void setEntity(Entity[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objEntity.clear();
            return;
        }
        // Same copying rule as setSession: the caller's array is copied, and null elements are
        // kept without a parent.
        _objEntity = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public Entity getEntity(int idx)
    {
        return (Entity)_objEntity.get(idx);
    }

    public int getEntityCount()
    {
        return _objEntity.size();
    }

    public boolean addEntity(Entity val)
    {
        // A null entity is refused with false, matching addSession.
        if (val==null)
            return false;
        val._setParent(this);
        return _objEntity.add(val);
    }

    public boolean removeEntity(Entity val)
    {
        // Removes the first equal entry and leaves its parent link as it was.
        return _objEntity.remove(val);
    }

    public void clearEntityList()
    {
        _objEntity.clear();
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        for (Iterator iter = _objSession.iterator(); iter.hasNext(); ) {
            Session child = (Session)iter.next();
            // Null entries, possible after setSession, are skipped rather than written.
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        for (Iterator iter = _objEntity.iterator(); iter.hasNext(); ) {
            Entity child = (Entity)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * Returns null for null input; any other element yields an object even with no children,
     * leaving the one-or-more rule to validate.
     */
    public static EnterpriseBeans unmarshal(Element e)
    {
        if (e==null)
            return null;
        EnterpriseBeans obj = new EnterpriseBeans();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // cl gathers comments seen since the last element; nodes that are neither comments nor
        // elements leave it intact.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // Unlike the single-child classes, a repeated tag is appended and never replaces an
            // earlier one.
            if (tag.equals(Session._tagName)) {
                Session cval = Session.unmarshal(childElem);
                obj.addSession(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Entity._tagName)) {
                Entity cval = Entity.unmarshal(childElem);
                obj.addEntity(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the last element become the bottom comment list.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * One of session, entity must be there, else one OrErrorList names them all. Returns null when
     * nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        // Children are validated before the emptiness rule, so with failfast a child's error is
        // returned before the missing-child check runs.
        for (Iterator iter = _objSession.iterator(); iter.hasNext(); ) {
            Session child = (Session)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        for (Iterator iter = _objEntity.iterator(); iter.hasNext(); ) {
            Entity child = (Entity)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // Tests list size, so a list holding only null entries counts as non-empty here, even
        // though marshal writes nothing for it.
        if (_objSession.size()==0 && _objEntity.size()==0) {
            OrErrorList orList = new OrErrorList();
            // Class objects are loaded on first use and cached in static fields shared by all
            // instances.
            orList.add(new ElementError(this, sessionClass==null ? (sessionClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Session")) : sessionClass));
            orList.add(new ElementError(this, entityClass==null ? (entityClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Entity")) : entityClass));
            errorList.add(orList);
            if (failfast) return errorList;
        }
        // Null means no errors; otherwise the collected list is returned.
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // Each non-empty list is added as one entry rather than element by element, so the result
        // has at most two entries.
        List childList = new ArrayList();
        if (_objSession!=null && _objSession.size()>0) {
           childList.add(_objSession);
        }
        if (_objEntity!=null && _objEntity.size()>0) {
           childList.add(_objEntity);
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

    static Class sessionClass;
    /**
     * Class caches filled lazily by validate through loadClass.
     */
    static Class entityClass;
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
