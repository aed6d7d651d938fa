/*
 * Holds an ejb-ref element as objects and converts them to and from a toolkit Element tree. The
 * element has an id attribute and six child objects: description, ejb-ref-name, ejb-ref-type,
 * home, remote and ejb-link. Setters store the given child, or drop it on null, and link a
 * non-null child to this object with _setParent. marshal emits children in a fixed order with each
 * child's comments in front of it; unmarshal rebuilds the children and reattaches comments to the
 * element that followed them. validate flags missing ejb-ref-name, ejb-ref-type, home or remote,
 * using Class objects that are looked up lazily and cached in static fields shared across
 * instances.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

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
 * The ejb-ref element is used for the declaration of a 
 *         reference to an enterprise bean's home.  The declaration consists 
 *         of:
 *         
 *         - an optional description
 *         - the EJB reference name used in the code of
 *           the Web application that's referencing the enterprise 
 *           bean
 *         - the expected type of the referenced enterprise bean
 *         - the expected home and remote interfaces of the
 *           referenced enterprise bean
 *         - optional ejb-link information, used to specify the
 *           referenced enterprise bean
 */
public class EjbRef extends EjbRefKey {

   /**
    * The element name that marshal writes via get_TagName. The matching static fields on the child
    * classes are what unmarshal tests child names against.
    */
   static public String _tagName = "ejb-ref";
   

   //-----------------------
   // Attributes
   //-----------------------

   public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


   //-----------------------
   // Elements
   //-----------------------

   /** Possibly null */
   protected Description              _objDescription;
   /**
    * This and the following three children are required by validate. The setters still accept
    * null, so an incomplete object can exist until validate reports it.
    */
   protected EjbRefName               _objEjbRefName;
   protected EjbRefType               _objEjbRefType;
   protected Home                     _objHome;
   protected Remote                   _objRemote;
   /** Possibly null */
   protected EjbLink                  _objEjbLink;


   //-----------------------
   // Accessors for attributes
   //-----------------------

   public String getId() {
      // Delegates to the id Attribute, which unmarshal fills from the source element and marshal
      // writes back.
      return id.getValue();
   }

   public void setId(String value) {
      id.setValue(value);
   }


   //-----------------------
   // Accessors for elements
   //-----------------------

   public String getDescriptionText() {
      // Possibly null
      return ((_objDescription == null) ? null : (_objDescription.getText()));
   }

   public void setDescriptionText(String value) {
      // Possibly null
      if (value == null) {
         // Passing null deletes the description child instead of setting empty text.
         _objDescription = null;
         return;
      }
      // An existing child is reused, so only its text changes. Its id and any comments kept from
      // parsing stay in place.
      if (_objDescription == null) {
         _objDescription = new Description();
      }
      _objDescription.setText(value);
      _objDescription._setParent(this);
   }

   public Description getDescription() {
      // Possibly null
      return _objDescription;
   }

   /**
    * The given object replaces the current child and is not copied, so later edits to it are
    * reflected in what marshal produces. The old child and its comments are dropped.
    */
   public void setDescription(Description obj) {
      // Possibly null
      _objDescription = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }

   public String getEjbRefNameText() {
      return ((_objEjbRefName == null) ? null : (_objEjbRefName.getText()));
   }

   public void setEjbRefNameText(String value) {
      if (value == null) {
         // ejb-ref-name can be cleared here, but validate will then report it missing.
         _objEjbRefName = null;
         return;
      }
      if (_objEjbRefName == null) {
         _objEjbRefName = new EjbRefName();
      }
      _objEjbRefName.setText(value);
      _objEjbRefName._setParent(this);
   }

   public EjbRefName getEjbRefName() {
      return _objEjbRefName;
   }

   public void setEjbRefName(EjbRefName obj) {
      _objEjbRefName = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }

   public String getEjbRefTypeText() {
      return ((_objEjbRefType == null) ? null : (_objEjbRefType.getText()));
   }

   public void setEjbRefTypeText(String value) {
      if (value == null) {
         _objEjbRefType = null;
         return;
      }
      if (_objEjbRefType == null) {
         _objEjbRefType = new EjbRefType();
      }
      _objEjbRefType.setText(value);
      _objEjbRefType._setParent(this);
   }

   public EjbRefType getEjbRefType() {
      return _objEjbRefType;
   }

   public void setEjbRefType(EjbRefType obj) {
      _objEjbRefType = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }

   public String getHomeText() {
      return ((_objHome == null) ? null : (_objHome.getText()));
   }

   public void setHomeText(String value) {
      if (value == null) {
         // Clearing home removes a required child. marshal quietly omits it, and only validate
         // reports the gap.
         _objHome = null;
         return;
      }
      if (_objHome == null) {
         _objHome = new Home();
      }
      _objHome.setText(value);
      _objHome._setParent(this);
   }

   public Home getHome() {
      return _objHome;
   }

   public void setHome(Home obj) {
      _objHome = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }

   public String getRemoteText() {
      return ((_objRemote == null) ? null : (_objRemote.getText()));
   }

   public void setRemoteText(String value) {
      if (value == null) {
         // Same as home: a null leaves remote absent until validate flags it.
         _objRemote = null;
         return;
      }
      if (_objRemote == null) {
         _objRemote = new Remote();
      }
      _objRemote.setText(value);
      _objRemote._setParent(this);
   }

   public Remote getRemote() {
      return _objRemote;
   }

   public void setRemote(Remote obj) {
      _objRemote = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }

   public String getEjbLinkText() {
      // Possibly null
      return ((_objEjbLink == null) ? null : (_objEjbLink.getText()));
   }

   public void setEjbLinkText(String value) {
      // Possibly null
      if (value == null) {
         // ejb-link is optional, so removing it does not make the object invalid.
         _objEjbLink = null;
         return;
      }
      if (_objEjbLink == null) {
         _objEjbLink = new EjbLink();
      }
      _objEjbLink.setText(value);
      _objEjbLink._setParent(this);
   }

   public EjbLink getEjbLink() {
      // Possibly null
      return _objEjbLink;
   }

   public void setEjbLink(EjbLink obj) {
      // Possibly null
      _objEjbLink = obj;
      if (obj == null) {
         return;
      }
      obj._setParent(this);
   }


   //-----------------------
   // Utility methods
   //-----------------------

   public Element marshal() {
      // Goes through get_TagName, so a subclass overriding that method changes the emitted element
      // name.
      Element elem = new Element(get_TagName());
      // The id attribute is added unconditionally, before any child content.
      elem.addAttribute((id.marshal()));

      // Element Description
      if (_objDescription != null) {
         // The child's comments are placed just ahead of the child element, matching where
         // unmarshal found them.
         elem.addComment(_objDescription._marshalCommentList());
         elem.addContent(_objDescription.marshal());
      }
      // Element EjbRefName
      if (_objEjbRefName != null) {
         // Output order is fixed: description, ejb-ref-name, ejb-ref-type, home, remote, ejb-link.
         // It does not depend on the order of setter calls or of the parsed input.
         elem.addComment(_objEjbRefName._marshalCommentList());
         elem.addContent(_objEjbRefName.marshal());
      }
      // Element EjbRefType
      if (_objEjbRefType != null) {
         elem.addComment(_objEjbRefType._marshalCommentList());
         elem.addContent(_objEjbRefType.marshal());
      }
      // Element Home
      if (_objHome != null) {
         elem.addComment(_objHome._marshalCommentList());
         elem.addContent(_objHome.marshal());
      }
      // Element Remote
      if (_objRemote != null) {
         elem.addComment(_objRemote._marshalCommentList());
         elem.addContent(_objRemote.marshal());
      }
      // Element EjbLink
      if (_objEjbLink != null) {
         elem.addComment(_objEjbLink._marshalCommentList());
         elem.addContent(_objEjbLink.marshal());
      }
      // Comments found after the last child are written after all children.
      elem.addComment(_marshalBottomCommentList());
      return elem;
   }

   public static EjbRef unmarshal(Element elem) {
      // A null input gives back null.
      if (elem == null) {
         return null;
      }
      // Unmarshal the object
      EjbRef obj = new EjbRef();
      if (obj != null) {
         obj.id.setValue(elem.getAttribute("id"));
      }
      Object tmpObj;
      Element tmpElem;
      // Collects comments seen since the previous child element. It is created lazily, so it stays
      // null when no comment occurs.
      ArrayList lAccumulatedComments = null;
      for (Iterator it = elem.getChildObjects().iterator(); it.hasNext(); ) {
         tmpObj = it.next();
         if (tmpObj instanceof Comment) {
            if (lAccumulatedComments == null) {
                lAccumulatedComments = new ArrayList(2);
            }
            lAccumulatedComments.add(tmpObj);
            continue;
         }
         // Non-element, non-comment children such as text are ignored, and pending comments are
         // kept for the next element.
         if (!(tmpObj instanceof Element)) {
            continue;
         }
         tmpElem = (Element)tmpObj;
         String tmpElemName = tmpElem.getName();
         // Only one of these independent checks can match a given name. A child that appears twice
         // ends with the later occurrence, because the setter overwrites the field.
         if (tmpElemName.equals(Description._tagName)) {
            Description tmpElemVal = Description.unmarshal(tmpElem);
            obj.setDescription(tmpElemVal);
            // Attaches the pending comments to the child just parsed so they survive a round trip.
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         if (tmpElemName.equals(EjbRefName._tagName)) {
            EjbRefName tmpElemVal = EjbRefName.unmarshal(tmpElem);
            obj.setEjbRefName(tmpElemVal);
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         if (tmpElemName.equals(EjbRefType._tagName)) {
            EjbRefType tmpElemVal = EjbRefType.unmarshal(tmpElem);
            obj.setEjbRefType(tmpElemVal);
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         if (tmpElemName.equals(Home._tagName)) {
            Home tmpElemVal = Home.unmarshal(tmpElem);
            obj.setHome(tmpElemVal);
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         if (tmpElemName.equals(Remote._tagName)) {
            Remote tmpElemVal = Remote.unmarshal(tmpElem);
            obj.setRemote(tmpElemVal);
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         if (tmpElemName.equals(EjbLink._tagName)) {
            EjbLink tmpElemVal = EjbLink.unmarshal(tmpElem);
            obj.setEjbLink(tmpElemVal);
            tmpElemVal._unmarshalCommentList(lAccumulatedComments);
         } 
         // Cleared after every element, including unrecognized ones. Comments before an unknown
         // element are therefore lost rather than moved to the next known child.
         lAccumulatedComments = null;
      }
      // Whatever remains after the last element becomes the bottom comment list, or null when the
      // last child was an element.
      obj._unmarshalBottomCommentList(lAccumulatedComments);
      return obj;
   }

   public ErrorList validate(boolean breakOnFirstError) {
      ErrorList lel = new ErrorList();
      // Validate Description
      if (_objDescription != null) {
         // Description is optional and is validated only when present, with its errors merged
         // here.
         lel.add(_objDescription.validate(breakOnFirstError));
         if (breakOnFirstError  && lel.size() > 0) {
            return lel;
         }
      }
      // Validate EjbRefName
      if (_objEjbRefName != null) {
         lel.add(_objEjbRefName.validate(breakOnFirstError));
      }
      else
      {
         // A null required child becomes one ElementError naming this object and the child's
         // class. The class is looked up on first need and then reused from the static field.
         lel.add(new ElementError(this, 
                                 (ejbRefNameClass == null
                                  ? ejbRefNameClass = loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName")
                                  : ejbRefNameClass)));
      }
      // When breakOnFirstError is set, any error so far ends validation. With home and remote both
      // missing, only the home error is returned; without the flag both are.
      if (breakOnFirstError  && lel.size() > 0) {
         return lel;
      }
      // Validate EjbRefType
      if (_objEjbRefType != null) {
         lel.add(_objEjbRefType.validate(breakOnFirstError));
      }
      else
      {
         lel.add(new ElementError(this, 
                                 (ejbRefTypeClass == null
                                  ? ejbRefTypeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefType")
                                  : ejbRefTypeClass)));
      }
      if (breakOnFirstError  && lel.size() > 0) {
         return lel;
      }
      // Validate Home
      if (_objHome != null) {
         lel.add(_objHome.validate(breakOnFirstError));
      }
      else
      {
         lel.add(new ElementError(this, 
                                 (homeClass == null
                                  ? homeClass = loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Home")
                                  : homeClass)));
      }
      if (breakOnFirstError  && lel.size() > 0) {
         return lel;
      }
      // Validate Remote
      if (_objRemote != null) {
         lel.add(_objRemote.validate(breakOnFirstError));
      }
      else
      {
         lel.add(new ElementError(this, 
                                 (remoteClass == null
                                  ? remoteClass = loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Remote")
                                  : remoteClass)));
      }
      if (breakOnFirstError  && lel.size() > 0) {
         return lel;
      }
      // Validate EjbLink
      if (_objEjbLink != null) {
         lel.add(_objEjbLink.validate(breakOnFirstError));
         if (breakOnFirstError  && lel.size() > 0) {
            return lel;
         }
      }
      // An error-free result is null, not an empty list.
      return (lel.size() == 0) ? null : lel;
   }


   //-----------------------
   // Custom methods
   //-----------------------

   public List _getChildren() {
      // Returns a new list of the present children, in marshal order, skipping null ones. It is
      // empty when nothing is set.
      List lel = new ArrayList();
      if (_objDescription != null) {
         lel.add(_objDescription);
      }
      if (_objEjbRefName != null) {
         lel.add(_objEjbRefName);
      }
      if (_objEjbRefType != null) {
         lel.add(_objEjbRefType);
      }
      if (_objHome != null) {
         lel.add(_objHome);
      }
      if (_objRemote != null) {
         lel.add(_objRemote);
      }
      if (_objEjbLink != null) {
         lel.add(_objEjbLink);
      }
      return lel;
   }

       
   public String get_TagName() {
      return _tagName;
   }


   //-----------------------
   // Private internal data
   //-----------------------

   static Class ejbRefNameClass;

   static Class ejbRefTypeClass;

   /**
    * Class cache for home errors. It starts null and is set on the first validate that finds home
    * missing.
    */
   static Class homeClass;

   static Class remoteClass;

   static Class loadClass(String className) {
      try {
         // A missing class becomes NoClassDefFoundError, an unchecked Error, so callers need not
         // declare it. Only the message is carried over, not the original exception.
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      } // end of catch
   }

}
