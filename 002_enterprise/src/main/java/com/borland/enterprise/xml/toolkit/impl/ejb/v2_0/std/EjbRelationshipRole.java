/*
 * Holds one ejb-relationship-role element as up to six single-valued children plus an id
 * attribute. unmarshal reads a parsed Element into these fields through the object setters.
 * marshal writes the fields back in a fixed order, and validate walks the same fields to report
 * missing required children. Every setter that stores a child also makes this object its parent,
 * so a role built by hand and a role read from XML end up linked the same way. The role-name text
 * serves as the key returned by getXMLKey and taken by setXMLKey.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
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
 * <!ELEMENT ejb-relationship-role (description?, ejb-relationship-role-name?, multiplicity,
 * cascade-delete?, relationship-role-source, cmr-field?)>
 * <!ATTLIST ejb-relationship-role id ID #IMPLIED>
 */
public class EjbRelationshipRole extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource
{
    public static String _tagName = "ejb-relationship-role";

    /**
     * Declared as ID and IMPLIED with an empty default. unmarshal overwrites it with whatever the
     * source element carries in its id attribute.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Each child field is null when that element is absent. marshal, validate and _getChildren all
     * test for null to tell a present child from a missing one.
     */
    protected Description _objDescription;
    protected EjbRelationshipRoleName _objEjbRelationshipRoleName;
    protected Multiplicity _objMultiplicity;
    protected CascadeDelete _objCascadeDelete;
    protected RelationshipRoleSource _objRelationshipRoleSource;
    protected CmrField _objCmrField;

    public EjbRelationshipRole()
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

    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    /**
     * A null text drops the whole child. Otherwise an existing child object is kept and only its
     * text changes, so anything else it holds, such as its id, survives; a new child is made only
     * when there was none.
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
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    /**
     * Stores the given object as is, replacing any earlier child. Passing null clears the child,
     * and only a non-null value gets its parent set.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbRelationshipRoleNameText()
    {
        return (_objEjbRelationshipRoleName==null ? null : _objEjbRelationshipRoleName.getText());
    }

    public void setEjbRelationshipRoleNameText(String val)
    {
        if (val==null) {
            _objEjbRelationshipRoleName = null;
            return;
        }
        if (_objEjbRelationshipRoleName==null)
            _objEjbRelationshipRoleName = new EjbRelationshipRoleName();
        _objEjbRelationshipRoleName.setText(val);
        _objEjbRelationshipRoleName._setParent(this);
    }

    public EjbRelationshipRoleName getEjbRelationshipRoleName()
    {
        return _objEjbRelationshipRoleName;
    }

    public void setEjbRelationshipRoleName(EjbRelationshipRoleName val)
    {
        _objEjbRelationshipRoleName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getMultiplicityText()
    {
        return (_objMultiplicity==null ? null : _objMultiplicity.getText());
    }

    /**
     * multiplicity is required, so setting null here leaves a gap that the next validate reports.
     */
    public void setMultiplicityText(String val)
    {
        if (val==null) {
            _objMultiplicity = null;
            return;
        }
        if (_objMultiplicity==null)
            _objMultiplicity = new Multiplicity();
        _objMultiplicity.setText(val);
        _objMultiplicity._setParent(this);
    }

    public Multiplicity getMultiplicity()
    {
        return _objMultiplicity;
    }

    public void setMultiplicity(Multiplicity val)
    {
        _objMultiplicity = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public CascadeDelete getCascadeDelete()
    {
        return _objCascadeDelete;
    }

    /**
     * cascade-delete has no text accessor in this class and can be set only as an object.
     */
    public void setCascadeDelete(CascadeDelete val)
    {
        _objCascadeDelete = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public RelationshipRoleSource getRelationshipRoleSource()
    {
        return _objRelationshipRoleSource;
    }

    /**
     * relationship-role-source is required, so clearing it with null makes validate add an
     * ElementError for it.
     */
    public void setRelationshipRoleSource(RelationshipRoleSource val)
    {
        _objRelationshipRoleSource = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public CmrField getCmrField()
    {
        return _objCmrField;
    }

    public void setCmrField(CmrField val)
    {
        _objCmrField = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    /**
     * The key is the ejb-relationship-role-name text: the standard and the vendor element of one entry carry
     * the same one.
     */
    public Object getXMLKey()
    {
        return getEjbRelationshipRoleNameText();
    }

    /**
     * The key must be a String or null. Any other type fails the cast with ClassCastException, and
     * null removes the role-name child through setEjbRelationshipRoleNameText.
     */
    public void setXMLKey(Object key)
    {
        setEjbRelationshipRoleNameText((String)key);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // Each child's stored comments are emitted just ahead of that child, and the bottom
        // comments go after the last child. For example, a role read as a comment followed by
        // multiplicity writes that comment back right before multiplicity.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objEjbRelationshipRoleName!=null) {
            e.addComment(_objEjbRelationshipRoleName._marshalCommentList());
            e.addContent(_objEjbRelationshipRoleName.marshal());
        }
        if (_objMultiplicity!=null) {
            e.addComment(_objMultiplicity._marshalCommentList());
            e.addContent(_objMultiplicity.marshal());
        }
        if (_objCascadeDelete!=null) {
            e.addComment(_objCascadeDelete._marshalCommentList());
            e.addContent(_objCascadeDelete.marshal());
        }
        if (_objRelationshipRoleSource!=null) {
            e.addComment(_objRelationshipRoleSource._marshalCommentList());
            e.addContent(_objRelationshipRoleSource.marshal());
        }
        if (_objCmrField!=null) {
            e.addComment(_objCmrField._marshalCommentList());
            e.addContent(_objCmrField.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static EjbRelationshipRole unmarshal(Element e)
    {
        // A null element gives null rather than an empty role.
        if (e==null)
            return null;
        EjbRelationshipRole obj = new EjbRelationshipRole();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments are buffered in cl until the next element, and the matching child takes them
        // through _unmarshalCommentList. For example, with the children comment a, description,
        // comment b, the description receives a. Comment b is still buffered when the loop ends,
        // so it becomes the bottom comment list.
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

            // A repeated tag, such as two multiplicity elements, keeps only the last one, because
            // each setter call replaces the field. The earlier element's comments go with it.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbRelationshipRoleName._tagName)) {
                EjbRelationshipRoleName cval = EjbRelationshipRoleName.unmarshal(childElem);
                obj.setEjbRelationshipRoleName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Multiplicity._tagName)) {
                Multiplicity cval = Multiplicity.unmarshal(childElem);
                obj.setMultiplicity(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(CascadeDelete._tagName)) {
                CascadeDelete cval = CascadeDelete.unmarshal(childElem);
                obj.setCascadeDelete(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(RelationshipRoleSource._tagName)) {
                RelationshipRoleSource cval = RelationshipRoleSource.unmarshal(childElem);
                obj.setRelationshipRoleSource(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(CmrField._tagName)) {
                CmrField cval = CmrField.unmarshal(childElem);
                obj.setCmrField(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Whatever cl still holds becomes this object's bottom comments. This is the comments
        // after the last child element, or null when no comment follows it.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * multiplicity, relationship-role-source are required: a missing one adds an ElementError
     * naming its class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // Children are checked in DTD order. With failfast, the first child returning errors, or
        // the first missing required child, ends the walk and the list is returned at once;
        // without failfast every error is gathered. Example: with neither multiplicity nor
        // relationship-role-source, failfast false gives two ElementErrors, while failfast true
        // gives only the multiplicity one.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEjbRelationshipRoleName!=null) {
            ErrorList errors = _objEjbRelationshipRoleName.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objMultiplicity!=null) {
            ErrorList errors = _objMultiplicity.validate(failfast);
            errorList.add(errors);
        } else {
            // The Class object is loaded on first need and cached in the static field, so later
            // missing-multiplicity errors reuse it.
            errorList.add(new ElementError(this, multiplicityClass==null ? (multiplicityClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Multiplicity")) : multiplicityClass));
        }
        // This check sits after the if/else, so it also fires on the missing-element error just
        // added.
        if (failfast && errorList.size()>0) return errorList;
        if (_objCascadeDelete!=null) {
            ErrorList errors = _objCascadeDelete.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objRelationshipRoleSource!=null) {
            ErrorList errors = _objRelationshipRoleSource.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, relationshipRoleSourceClass==null ? (relationshipRoleSourceClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource")) : relationshipRoleSourceClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objCmrField!=null) {
            ErrorList errors = _objCmrField.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * Present children are listed in the same order marshal uses, and absent ones are left out, so
     * a role with no children gives an empty list.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEjbRelationshipRoleName!=null) {
            childList.add(_objEjbRelationshipRoleName);
        }
        if (_objMultiplicity!=null) {
            childList.add(_objMultiplicity);
        }
        if (_objCascadeDelete!=null) {
            childList.add(_objCascadeDelete);
        }
        if (_objRelationshipRoleSource!=null) {
            childList.add(_objRelationshipRoleSource);
        }
        if (_objCmrField!=null) {
            childList.add(_objCmrField);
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

    static Class multiplicityClass;
    /**
     * Both caches start null and are filled by validate the first time the matching required child
     * is found missing.
     */
    static Class relationshipRoleSourceClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}
