/*
 * Keeps a message-driven-destination element in memory as an id attribute, a destination-type
 * child and an optional subscription-durability child. unmarshal fills these from a parsed
 * Element, marshal writes them back as a new Element with destination-type first, and validate
 * checks the same two children in that order. Each setter that stores a child also makes this
 * object its parent. Comments read before a child stay attached to it, so marshal writes them in
 * front of it again.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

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
 * <!ELEMENT message-driven-destination (destination-type, subscription-durability?)>
 * <!ATTLIST message-driven-destination id ID #IMPLIED>
 */
public class MessageDrivenDestination extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "message-driven-destination";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected DestinationType _objDestinationType;
    /**
     * Null means the element is absent. marshal then writes nothing for it, and validate does not
     * report it.
     */
    protected SubscriptionDurability _objSubscriptionDurability;

    public MessageDrivenDestination()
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

    public String getDestinationTypeText()
    {
        return (_objDestinationType==null ? null : _objDestinationType.getText());
    }

    /**
     * Null removes the destination type, which validate will then report as missing. Otherwise an
     * existing DestinationType is reused and only its text changes, so its id and comments stay.
     */
    public void setDestinationTypeText(String val)
    {
        if (val==null) {
            _objDestinationType = null;
            return;
        }
        if (_objDestinationType==null)
            _objDestinationType = new DestinationType();
        _objDestinationType.setText(val);
        _objDestinationType._setParent(this);
    }

    public DestinationType getDestinationType()
    {
        return _objDestinationType;
    }

    /**
     * Replaces any earlier value. Null removes it, and validate reports that as an error.
     */
    public void setDestinationType(DestinationType val)
    {
        _objDestinationType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getSubscriptionDurabilityText()
    {
        return (_objSubscriptionDurability==null ? null : _objSubscriptionDurability.getText());
    }

    /**
     * Works like setDestinationTypeText, but leaving this child out is allowed.
     */
    public void setSubscriptionDurabilityText(String val)
    {
        if (val==null) {
            _objSubscriptionDurability = null;
            return;
        }
        if (_objSubscriptionDurability==null)
            _objSubscriptionDurability = new SubscriptionDurability();
        _objSubscriptionDurability.setText(val);
        _objSubscriptionDurability._setParent(this);
    }

    public SubscriptionDurability getSubscriptionDurability()
    {
        return _objSubscriptionDurability;
    }

    public void setSubscriptionDurability(SubscriptionDurability val)
    {
        _objSubscriptionDurability = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute goes on first, then each present child preceded by its own comments.
        e.addAttribute(id.marshal());
        if (_objDestinationType!=null) {
            e.addComment(_objDestinationType._marshalCommentList());
            e.addContent(_objDestinationType.marshal());
        }
        if (_objSubscriptionDurability!=null) {
            e.addComment(_objSubscriptionDurability._marshalCommentList());
            e.addContent(_objSubscriptionDurability.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static MessageDrivenDestination unmarshal(Element e)
    {
        if (e==null)
            return null;
        MessageDrivenDestination obj = new MessageDrivenDestination();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments collect in cl until the next element and are handed to it. For example, comment
        // a, destination-type, comment b, subscription-durability, comment c gives a to the
        // destination type, b to the subscription durability and c to the bottom list.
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

            if (tag.equals(DestinationType._tagName)) {
                DestinationType cval = DestinationType.unmarshal(childElem);
                // If destination-type appears twice, the later one wins, since the setter
                // overwrites.
                obj.setDestinationType(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(SubscriptionDurability._tagName)) {
                SubscriptionDurability cval = SubscriptionDurability.unmarshal(childElem);
                obj.setSubscriptionDurability(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Only comments that came after the last element are left in cl at this point.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * destination-type is required: a missing one adds an ElementError naming its class. Returns
     * null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        // A present destination type is validated. A missing one becomes an ElementError for
        // DestinationType, whose class is looked up once by name and cached in
        // destinationTypeClass.
        if (_objDestinationType!=null) {
            ErrorList errors = _objDestinationType.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, destinationTypeClass==null ? (destinationTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.DestinationType")) : destinationTypeClass));
        }
        // This check covers both branches, so with failfast a missing destination type stops
        // validation before subscription-durability is examined.
        if (failfast && errorList.size()>0) return errorList;
        if (_objSubscriptionDurability!=null) {
            ErrorList errors = _objSubscriptionDurability.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // Holds at most two entries in DTD order, and absent children are left out.
        List childList = new ArrayList();
        if (_objDestinationType!=null) {
            childList.add(_objDestinationType);
        }
        if (_objSubscriptionDurability!=null) {
            childList.add(_objSubscriptionDurability);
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

    static Class destinationTypeClass;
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
