/*
 * Represents a resource-env-ref element with an id attribute and up to three child objects: a
 * description, a name and a type. Each setter links the child back to this object as its parent,
 * and the text setters create a child on demand or drop it when given null. marshal writes the
 * children in a fixed order together with the XML comments that preceded them, and unmarshal
 * rebuilds the children from child elements, attaching each run of comments to the element that
 * follows it. validate treats the description as optional and requires both the name and the type.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.List;

public class ResourceEnvRef extends com.borland.enterprise.xml.toolkit.keys.ResourceEnvRefKey  {
  public static String _tagName = "resource-env-ref";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * A null field means the child is absent: marshal and _getChildren skip it, while validate
   * reports a missing name or type as an error.
   */
  protected Description _objDescription;
  protected ResourceEnvRefName _objResourceEnvRefName;
  protected ResourceEnvRefType _objResourceEnvRefType;



  public ResourceEnvRef() {
    super();
  }


  public String getId() {
    return id.getValue();
  }

  public void setId(String value) {
    id.setValue(value);
  }

  public String getDescriptionText() {
    return _objDescription == null ? null : _objDescription.getText();
  }

  /**
   * Null removes the child. Otherwise an existing Description is reused, so only its text changes
   * and its id is kept, and the parent link is set again on every call.
   */
  public void setDescriptionText(String col) {
    if (col == null) {
      _objDescription = null;
    } else {
      if (_objDescription == null) {
        _objDescription = new Description();
      }
      _objDescription.setText(col);
      _objDescription._setParent(this);
    }
  }

  public Description getDescription() {
    return _objDescription;
  }

  /**
   * The argument is stored as given, null included; the parent link is set only for a non-null
   * child.
   */
  public void setDescription(Description col) {
    _objDescription = col;
    if (col == null) {
      return;
    }
    col._setParent(this);
  }

  public String getResourceEnvRefNameText() {
    return _objResourceEnvRefName == null ? null : _objResourceEnvRefName.getText();
  }

  public void setResourceEnvRefNameText(String col) {
    if (col == null) {
      _objResourceEnvRefName = null;
    } else {
      if (_objResourceEnvRefName == null) {
        _objResourceEnvRefName = new ResourceEnvRefName();
      }
      _objResourceEnvRefName.setText(col);
      _objResourceEnvRefName._setParent(this);
    }
  }

  public ResourceEnvRefName getResourceEnvRefName() {
    return _objResourceEnvRefName;
  }

  public void setResourceEnvRefName(ResourceEnvRefName col) {
    _objResourceEnvRefName = col;
    if (col == null) {
      return;
    }
    col._setParent(this);
  }

  public String getResourceEnvRefTypeText() {
    return _objResourceEnvRefType == null ? null : _objResourceEnvRefType.getText();
  }

  public void setResourceEnvRefTypeText(String col) {
    if (col == null) {
      _objResourceEnvRefType = null;
    } else {
      if (_objResourceEnvRefType == null) {
        _objResourceEnvRefType = new ResourceEnvRefType();
      }
      _objResourceEnvRefType.setText(col);
      _objResourceEnvRefType._setParent(this);
    }
  }

  public ResourceEnvRefType getResourceEnvRefType() {
    return _objResourceEnvRefType;
  }

  public void setResourceEnvRefType(ResourceEnvRefType col) {
    _objResourceEnvRefType = col;
    if (col == null) {
      return;
    }
    col._setParent(this);
  }


  /**
   * Builds the element here rather than through the base class. It writes the id, then the
   * description, name and type in that order, with each child preceded by its own comments.
   * Comments that followed the last child are written at the end.
   */
  public Element marshal() {
    Element e = new Element(get_TagName());

    e.addAttribute(id.marshal());
    if (_objDescription != null) {
      e.addComment(_objDescription._marshalCommentList());
      e.addContent(_objDescription.marshal());
    }
    if (_objResourceEnvRefName != null) {
      e.addComment(_objResourceEnvRefName._marshalCommentList());
      e.addContent(_objResourceEnvRefName.marshal());
    }
    if (_objResourceEnvRefType != null) {
      e.addComment(_objResourceEnvRefType._marshalCommentList());
      e.addContent(_objResourceEnvRefType.marshal());
    }

    e.addComment(_marshalBottomCommentList());
    return e;
  }

  /**
   * Returns null for a null element. Child elements are matched by tag name, and child objects
   * that are neither a comment nor an element are ignored.
   */
  public static ResourceEnvRef unmarshal(Element e) {
    if (e == null) {
      return null;
    }
    ResourceEnvRef obj = new ResourceEnvRef();


    if (obj != null) {
        obj.id.setValue(e.getAttribute("id"));

    }
    List comments = null;
    // Comments are buffered until the next child element, and a matched child takes them through
    // _unmarshalCommentList. The buffer is cleared after every element, matched or not, so
    // comments before an unknown element are dropped. For example, a comment before the name
    // element is attached to the name.
    for (Object o : e.getChildObjects()) {
      if (o instanceof Comment) {
        if (comments == null) {
          comments = new ArrayList(2);
        }
        comments.add(o);
      } else if (o instanceof Element){
        Element embeddedElement = (Element) o;
        String name = embeddedElement.getName();  

        // The checks are not chained with else, but the tag names differ, so at most one matches.
        // A repeated tag replaces the earlier child, because the setter overwrites the field.
        if (name.equals(Description._tagName)) {
          Description newObj = Description.unmarshal(embeddedElement);
          obj.setDescription(newObj); 
          newObj._unmarshalCommentList(comments);
        } 

        if (name.equals(ResourceEnvRefName._tagName)) {
          ResourceEnvRefName newObj = ResourceEnvRefName.unmarshal(embeddedElement);
          obj.setResourceEnvRefName(newObj); 
          newObj._unmarshalCommentList(comments);
        } 

        if (name.equals(ResourceEnvRefType._tagName)) {
          ResourceEnvRefType newObj = ResourceEnvRefType.unmarshal(embeddedElement);
          obj.setResourceEnvRefType(newObj); 
          newObj._unmarshalCommentList(comments);
        } 

        comments = null;
      }
    }
    // Comments left after the last child element become the bottom comments that marshal writes
    // last; when there are none, null is passed.
    obj._unmarshalBottomCommentList(comments);

    return obj;
  }

  /**
   * Errors from the description are counted only when a description is present, while a missing
   * name or type each adds an ElementError. With stopAtFirst, a check that leaves the list
   * non-empty returns at once, so a missing name returns before the type is examined. Returns null
   * when the list ends up empty.
   */
  public ErrorList validate(boolean stopAtFirst) {
    ErrorList eList = new ErrorList();
    if (_objDescription != null) {
      eList.add(_objDescription.validate(stopAtFirst));
      if (stopAtFirst && eList.size() > 0) return eList;
    } 
    if (_objResourceEnvRefName != null) {
      eList.add(_objResourceEnvRefName.validate(stopAtFirst));
    } else {
      eList.add(new ElementError(this, ResourceEnvRefName.class));
    }
    if (stopAtFirst && eList.size() > 0) return eList;
    if (_objResourceEnvRefType != null) {
      eList.add(_objResourceEnvRefType.validate(stopAtFirst));
    } else {
      eList.add(new ElementError(this, ResourceEnvRefType.class));
    }
    if (stopAtFirst && eList.size() > 0) return eList;

    if (eList.size() == 0) {
      return null;
    } else
      return eList;
  }

  /**
   * Present children are listed in the same order that marshal writes them.
   */
  public List _getChildren() {
    List list = new ArrayList();
    if (_objDescription != null) {
      list.add(_objDescription);
    }
    if (_objResourceEnvRefName != null) {
      list.add(_objResourceEnvRefName);
    }
    if (_objResourceEnvRefType != null) {
      list.add(_objResourceEnvRefType);
    }
    return list;
  }

  public String get_TagName() {
    return _tagName;
  }

}
