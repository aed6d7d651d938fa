package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Binds the "enterprise-beans" element: three child lists (session, entity, message-driven), each
 * kept in its own ArrayList in the order added.
 */
public class EnterpriseBeans extends com.borland.xml.toolkit.XmlObject {
   //
   // Instance Data
   //
   protected ArrayList _objSession = new ArrayList();
   protected ArrayList _objEntity = new ArrayList();
   protected ArrayList _objMessageDriven = new ArrayList();
   //
   // Constructors
   //
   public EnterpriseBeans() {
   }
   //
   // _TagName support
   //
   public static String _tagName = "enterprise-beans";
   //
   // Property accessors
   //
   /**
   * property public array Session
   * XML name is "session"
   */
   public Session[] getSession() {
      // Each call returns a new array. Changing the array leaves the list unchanged, but its
      // elements are the same objects the list holds.
      return (Session[])_objSession.toArray(new Session[0]);
   }
   /**
   * property public array Session
   * XML name is "session"
   */
   public void setSession(Session[] value) {
      if ((value == null) || (value.length == 0)) {
         _objSession.clear();
         return;
      }
      // A non-empty array replaces the list object, so a view taken earlier from getSessionList
      // keeps showing the old contents. A null or empty array clears the same list instead, and
      // earlier views see it empty. Null entries are stored but get no parent.
      _objSession = new ArrayList(Arrays.asList(value));
      for (int i = 0; i < value.length; i++)
         if (value[i] != null) value[i]._setParent(this);
   }
   /**
   * property public Session[x]
   * XML name is "session"
   */
   public Session getSession(int i) {
      return (Session)_objSession.get(i);
   }
   /**
   * property public Session[x]
   * XML name is "session"
   */
   public void setSession(int i, Session value) {
      // Passing null removes the entry, so later indices shift down by one. An index outside
      // 0..count-1 throws IndexOutOfBoundsException.
      if (value == null) removeSession(i);
      else {
         _objSession.set(i, value);
         value._setParent(this);
      }
   }
   /**
   * Number of Session
   * @return  the number of Session
   */
   public int getSessionCount() {
      return _objSession.size();
   }
   /**
   * return if Session is empty
   * @return  boolean if Session is empty
   */
   public boolean isNoSession() {
      return (_objSession.size() == 0);
   }
   /**
   * Gets an unmodifiable List of Session
   * @return  an unmodifiable List of Session
   */
   public java.util.List getSessionList() {
      // The view is read-only but live: it follows later add, remove and clear calls on this list.
      return java.util.Collections.unmodifiableList(_objSession);
   }
   /**
   * Add Session
   * @param o   the new Session
   * @return true (as per the general contract of Collection.add).
   */
   public boolean addSession(Session o) {
      boolean success = false;
      // A null bean is never stored, and the method reports false.
      if (o == null) return success;
      o._setParent(this);
      success = _objSession.add(o);
      return success;
   }
   /**
   * Add a collection of Session
   * @param c   a collection of Session
   * @return true (as per the general contract of Collection.addAll).
   */
   public boolean addSession(Collection c) {
      // Null entries and entries that are not XmlObject are still added by addAll. They just get
      // no parent. Marshal and validate skip the null ones.
      boolean success = false;
      if (c == null) return success;
      for(Iterator iter = c.iterator(); iter.hasNext(); ){
         Object value = iter.next();
         if (value != null && value instanceof XmlObject)
            ((XmlObject)value)._setParent(this);
      }
      success = _objSession.addAll(c);
      return success;
   }
   /**
   * Remove Session
   * @param i the element to be removed
   * @return the element previously at the specified position
   */
   public Session removeSession(int i) {
      return (Session)_objSession.remove(i);
   }
   /**
   * Remove Session
   * @param o   the element to be removed
   * @return true if elements was removed
   */
   public boolean removeSession(Session o) {
      boolean success = false;
      // Uses equals and removes only the first match. The removed bean keeps this object as its
      // parent.
      success = _objSession.remove(o);
      return success;
   }
   /**
   * Removes all Session
   */
   public void clearSessionList() {
      _objSession.clear();
   }
   /**
   * property public array Entity
   * XML name is "entity"
   */
   public Entity[] getEntity() {
      return (Entity[])_objEntity.toArray(new Entity[0]);
   }
   /**
   * property public array Entity
   * XML name is "entity"
   */
   public void setEntity(Entity[] value) {
      if ((value == null) || (value.length == 0)) {
         _objEntity.clear();
         return;
      }
      // A non-empty array replaces the list object, so an earlier getEntityList view keeps the old
      // contents. Null entries are stored but get no parent.
      _objEntity = new ArrayList(Arrays.asList(value));
      for (int i = 0; i < value.length; i++)
         if (value[i] != null) value[i]._setParent(this);
   }
   /**
   * property public Entity[x]
   * XML name is "entity"
   */
   public Entity getEntity(int i) {
      return (Entity)_objEntity.get(i);
   }
   /**
   * property public Entity[x]
   * XML name is "entity"
   */
   public void setEntity(int i, Entity value) {
      // Null removes the entry and shifts later indices down by one.
      if (value == null) removeEntity(i);
      else {
         _objEntity.set(i, value);
         value._setParent(this);
      }
   }
   /**
   * Number of Entity
   * @return  the number of Entity
   */
   public int getEntityCount() {
      return _objEntity.size();
   }
   /**
   * return if Entity is empty
   * @return  boolean if Entity is empty
   */
   public boolean isNoEntity() {
      return (_objEntity.size() == 0);
   }
   /**
   * Gets an unmodifiable List of Entity
   * @return  an unmodifiable List of Entity
   */
   public java.util.List getEntityList() {
      return java.util.Collections.unmodifiableList(_objEntity);
   }
   /**
   * Add Entity
   * @param o   the new Entity
   * @return true (as per the general contract of Collection.add).
   */
   public boolean addEntity(Entity o) {
      boolean success = false;
      if (o == null) return success;
      o._setParent(this);
      success = _objEntity.add(o);
      return success;
   }
   /**
   * Add a collection of Entity
   * @param c   a collection of Entity
   * @return true (as per the general contract of Collection.addAll).
   */
   public boolean addEntity(Collection c) {
      // Nulls and entries that are not XmlObject are added as given, without a parent.
      boolean success = false;
      if (c == null) return success;
      for(Iterator iter = c.iterator(); iter.hasNext(); ){
         Object value = iter.next();
         if (value != null && value instanceof XmlObject)
            ((XmlObject)value)._setParent(this);
      }
      success = _objEntity.addAll(c);
      return success;
   }
   /**
   * Remove Entity
   * @param i the element to be removed
   * @return the element previously at the specified position
   */
   public Entity removeEntity(int i) {
      return (Entity)_objEntity.remove(i);
   }
   /**
   * Remove Entity
   * @param o   the element to be removed
   * @return true if elements was removed
   */
   public boolean removeEntity(Entity o) {
      boolean success = false;
      success = _objEntity.remove(o);
      return success;
   }
   /**
   * Removes all Entity
   */
   public void clearEntityList() {
      _objEntity.clear();
   }
   /**
   * property public array MessageDriven
   * XML name is "message-driven"
   */
   public MessageDriven[] getMessageDriven() {
      return (MessageDriven[])_objMessageDriven.toArray(new MessageDriven[0]);
   }
   /**
   * property public array MessageDriven
   * XML name is "message-driven"
   */
   public void setMessageDriven(MessageDriven[] value) {
      if ((value == null) || (value.length == 0)) {
         _objMessageDriven.clear();
         return;
      }
      // A non-empty array replaces the list object, so an earlier getMessageDrivenList view keeps
      // the old contents. Null entries are stored but get no parent.
      _objMessageDriven = new ArrayList(Arrays.asList(value));
      for (int i = 0; i < value.length; i++)
         if (value[i] != null) value[i]._setParent(this);
   }
   /**
   * property public MessageDriven[x]
   * XML name is "message-driven"
   */
   public MessageDriven getMessageDriven(int i) {
      return (MessageDriven)_objMessageDriven.get(i);
   }
   /**
   * property public MessageDriven[x]
   * XML name is "message-driven"
   */
   public void setMessageDriven(int i, MessageDriven value) {
      // Null removes the entry and shifts later indices down by one.
      if (value == null) removeMessageDriven(i);
      else {
         _objMessageDriven.set(i, value);
         value._setParent(this);
      }
   }
   /**
   * Number of MessageDriven
   * @return  the number of MessageDriven
   */
   public int getMessageDrivenCount() {
      return _objMessageDriven.size();
   }
   /**
   * return if MessageDriven is empty
   * @return  boolean if MessageDriven is empty
   */
   public boolean isNoMessageDriven() {
      return (_objMessageDriven.size() == 0);
   }
   /**
   * Gets an unmodifiable List of MessageDriven
   * @return  an unmodifiable List of MessageDriven
   */
   public java.util.List getMessageDrivenList() {
      return java.util.Collections.unmodifiableList(_objMessageDriven);
   }
   /**
   * Add MessageDriven
   * @param o   the new MessageDriven
   * @return true (as per the general contract of Collection.add).
   */
   public boolean addMessageDriven(MessageDriven o) {
      boolean success = false;
      if (o == null) return success;
      o._setParent(this);
      success = _objMessageDriven.add(o);
      return success;
   }
   /**
   * Add a collection of MessageDriven
   * @param c   a collection of MessageDriven
   * @return true (as per the general contract of Collection.addAll).
   */
   public boolean addMessageDriven(Collection c) {
      // Nulls and entries that are not XmlObject are added as given, without a parent.
      boolean success = false;
      if (c == null) return success;
      for(Iterator iter = c.iterator(); iter.hasNext(); ){
         Object value = iter.next();
         if (value != null && value instanceof XmlObject)
            ((XmlObject)value)._setParent(this);
      }
      success = _objMessageDriven.addAll(c);
      return success;
   }
   /**
   * Remove MessageDriven
   * @param i the element to be removed
   * @return the element previously at the specified position
   */
   public MessageDriven removeMessageDriven(int i) {
      return (MessageDriven)_objMessageDriven.remove(i);
   }
   /**
   * Remove MessageDriven
   * @param o   the element to be removed
   * @return true if elements was removed
   */
   public boolean removeMessageDriven(MessageDriven o) {
      boolean success = false;
      success = _objMessageDriven.remove(o);
      return success;
   }
   /**
   * Removes all MessageDriven
   */
   public void clearMessageDrivenList() {
      _objMessageDriven.clear();
   }
   //----------------------------------------------------------------------------------------
   //
   // Marshaling
   //
   public Element marshal() {
      // Children are always written as all sessions, then all entities, then all message-driven
      // beans. A document that interleaved them comes back regrouped after a round trip. Null
      // entries are skipped without error.
      Element _element = new Element(get_TagName());
      for(Iterator iter = _objSession.iterator(); iter.hasNext(); ) {
         Session item = (Session)iter.next();
         if (item != null) {
            _element.addComment(item._marshalCommentList());
            _element.addContent(item.marshal());
         }
      }
      for(Iterator iter = _objEntity.iterator(); iter.hasNext(); ) {
         Entity item = (Entity)iter.next();
         if (item != null) {
            _element.addComment(item._marshalCommentList());
            _element.addContent(item.marshal());
         }
      }
      for(Iterator iter = _objMessageDriven.iterator(); iter.hasNext(); ) {
         MessageDriven item = (MessageDriven)iter.next();
         if (item != null) {
            _element.addComment(item._marshalCommentList());
            _element.addContent(item.marshal());
         }
      }
      // Bottom comments go after every child so they stay at the end of the element.
      _element.addComment(_marshalBottomCommentList());
      return _element;
   }
   //
   // Unmarshaling
   //
   public static EnterpriseBeans unmarshal(Element _element) {
      // Comments are gathered until the next child element and then handed to that child. The
      // buffer is reset after every element, even one with an unrecognised tag, so comments before
      // such a tag are dropped. Comments after the last element become this object's bottom
      // comments.
      if (_element == null) return null;
      EnterpriseBeans _instance = new EnterpriseBeans();
      ArrayList _comments = null;
      for(Iterator iter = _element.getChildObjects().iterator(); iter.hasNext(); ){
         Object object = iter.next();
         if (object instanceof Comment) {
            if (_comments == null) _comments = new ArrayList(2);
            _comments.add(object);
         } else if (object instanceof Element) {
            Element _child = (Element)object;
            String _tag = _child.getName();
            // The three tag checks are separate ifs, not else-ifs. Only one can match a given tag,
            // as long as the three tag names differ.
            if (_tag.equals(Session._tagName)) {
               Session _value = Session.unmarshal(_child);
               _instance.addSession(_value);
               _value._unmarshalCommentList(_comments);
            }
            if (_tag.equals(Entity._tagName)) {
               Entity _value = Entity.unmarshal(_child);
               _instance.addEntity(_value);
               _value._unmarshalCommentList(_comments);
            }
            if (_tag.equals(MessageDriven._tagName)) {
               MessageDriven _value = MessageDriven.unmarshal(_child);
               _instance.addMessageDriven(_value);
               _value._unmarshalCommentList(_comments);
            }
            _comments = null;
         }
      }
      // Gets null when the element ended with a child element and no comment followed it.
      _instance._unmarshalBottomCommentList(_comments);
      return _instance;
   }
   //
   // Validation
   //
   static java.lang.Class sessionClass;
   static java.lang.Class entityClass;
   static java.lang.Class messageDrivenClass;
   /**
    * Returns null, not an empty list, when nothing failed. With failfast set, it returns at the
    * first child that reports errors.
    */
   public ErrorList validate(boolean failfast) {
      ErrorList _errors = new ErrorList();
      // EnterpriseBeans/session[sequence][minOccurs][maxOccurs]
      if ((_objSession.size() > 0) || (_objEntity.size() > 0)) {
         // EnterpriseBeans/session[sequence][x][minOccurs][maxOccurs]
         if (_objSession.size() > 0) {
            if ((_objSession.size() == 0) ) {
               // The Class objects are looked up by name on first use and cached in the static
               // fields.
               _errors.add(new ElementError(this, (sessionClass != null) ? sessionClass : (sessionClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session"))));
               if (failfast) return _errors;
            } else {
               // for each child
               for(Iterator iter = _objSession.iterator(); iter.hasNext(); ) {
                  Session item = (Session)iter.next();
                  if (item != null) {
                        _errors.add(item.validate(failfast));
                     if (failfast && (_errors.size() > 0)) return _errors;
                  }
               }
            }
         }
         // EnterpriseBeans/entity[sequence][x][minOccurs][maxOccurs]
         if (_objEntity.size() > 0) {
            if ((_objEntity.size() == 0) ) {
               _errors.add(new ElementError(this, (entityClass != null) ? entityClass : (entityClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity"))));
               if (failfast) return _errors;
            } else {
               // for each child
               for(Iterator iter = _objEntity.iterator(); iter.hasNext(); ) {
                  Entity item = (Entity)iter.next();
                  if (item != null) {
                        _errors.add(item.validate(failfast));
                     if (failfast && (_errors.size() > 0)) return _errors;
                  }
               }
            }
         }
         if ((_objSession.size() <= 0) && (_objEntity.size() <= 0)) {
            com.borland.xml.toolkit.OrErrorList _or = new com.borland.xml.toolkit.OrErrorList();
            _or.add(new ElementError(this, (sessionClass != null) ? sessionClass : (sessionClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session"))));
            _or.add(new ElementError(this, (entityClass != null) ? entityClass : (entityClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity"))));
            _errors.add(_or);
            if (failfast && (_errors.size() > 0)) return _errors;
         }
      }
      // EnterpriseBeans/message-driven[x][minOccurs][maxOccurs]
      if (_objMessageDriven.size() > 0) {
         if ((_objMessageDriven.size() == 0) ) {
            _errors.add(new ElementError(this, (messageDrivenClass != null) ? messageDrivenClass : (messageDrivenClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven"))));
            if (failfast) return _errors;
         } else {
            // for each child
            for(Iterator iter = _objMessageDriven.iterator(); iter.hasNext(); ) {
               MessageDriven item = (MessageDriven)iter.next();
               if (item != null) {
                     _errors.add(item.validate(failfast));
                  if (failfast && (_errors.size() > 0)) return _errors;
               }
            }
         }
      }
      // The element must hold at least one session, entity or message-driven bean. When all three
      // lists are empty, one OrErrorList naming all three types is reported.
      if ((_objSession.size() <= 0) && (_objEntity.size() <= 0) && (_objMessageDriven.size() <= 0)) {
         com.borland.xml.toolkit.OrErrorList _or = new com.borland.xml.toolkit.OrErrorList();
         _or.add(new ElementError(this, (sessionClass != null) ? sessionClass : (sessionClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session"))));
         _or.add(new ElementError(this, (entityClass != null) ? entityClass : (entityClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity"))));
         _or.add(new ElementError(this, (messageDrivenClass != null) ? messageDrivenClass : (messageDrivenClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven"))));
         _errors.add(_or);
         if (failfast && (_errors.size() > 0)) return _errors;
      }
      return (_errors.size() == 0) ? null : _errors;
   }
   //
   // Getting children BaseTypes
   //
   public java.util.List _getChildren() {
      // Adds each non-empty list itself as one entry, not its beans, in the order session, entity,
      // message-driven. With two lists filled, the result has size 2.
      java.util.List _children = new ArrayList();
      // EnterpriseBeans/session[sequence][maxOccurs]
      if ((_objSession != null) && (_objSession.size() > 0)) _children.add(_objSession);
      // EnterpriseBeans/entity[sequence][maxOccurs]
      if ((_objEntity != null) && (_objEntity.size() > 0)) _children.add(_objEntity);
      // EnterpriseBeans/message-driven[maxOccurs]
      if ((_objMessageDriven != null) && (_objMessageDriven.size() > 0)) _children.add(_objMessageDriven);
      return _children;
   }
   //
   // Overridden methods
   //
   public String get_TagName() {
      return _tagName;
   }
   //
   // class lookup helper
   //
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
