package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "enterprise-beans" element: (session*, entity*). A child passed to any
 * setter or adder becomes owned by this element through _setParent.
 */
public class EnterpriseBeans extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "enterprise-beans";

	protected ArrayList /*Session*/ _objSession = new ArrayList();

	protected ArrayList /*Entity*/ _objEntity = new ArrayList();

	public Session[] getSession() {
		return (Session[]) _objSession.toArray(new Session[0]);
	}

	public void setSession(Session[] session) {
		if (session == null || session.length == 0) {
			_objSession.clear();
			return;
		}
		_objSession = new ArrayList(Arrays.asList(session));
		for (int i = 0; i < session.length; i++)
			if (session[i] != null)
				session[i]._setParent(this);
	}

	public Session getSession(int index) {
		return (Session) _objSession.get(index);
	}

	public int getSessionCount() {
		return _objSession.size();
	}

	public boolean addSession(Session session) {
		if (session == null)
			return false;
		session._setParent(this);
		return _objSession.add(session);
	}

	public boolean removeSession(Session obj) {
		return _objSession.remove(obj);
	}

	public Entity[] getEntity() {
		return (Entity[]) _objEntity.toArray(new Entity[0]);
	}

	public void setEntity(Entity[] entity) {
		if (entity == null || entity.length == 0) {
			_objEntity.clear();
			return;
		}
		_objEntity = new ArrayList(Arrays.asList(entity));
		for (int i = 0; i < entity.length; i++)
			if (entity[i] != null)
				entity[i]._setParent(this);
	}

	public Entity getEntity(int index) {
		return (Entity) _objEntity.get(index);
	}

	public int getEntityCount() {
		return _objEntity.size();
	}

	public boolean addEntity(Entity entity) {
		if (entity == null)
			return false;
		entity._setParent(this);
		return _objEntity.add(entity);
	}

	public boolean removeEntity(Entity obj) {
		return _objEntity.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objSession.iterator();
		while (it.hasNext()) {
			Session session = (Session) it.next();
			if (session != null) {
				_e.addComment(session._marshalCommentList());
				_e.addContent(session.marshal());
			}
		}
		it = _objEntity.iterator();
		while (it.hasNext()) {
			Entity entity = (Entity) it.next();
			if (entity != null) {
				_e.addComment(entity._marshalCommentList());
				_e.addContent(entity.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static EnterpriseBeans unmarshal(Element _e) {
		if (_e == null)
			return null;
		EnterpriseBeans _o = new EnterpriseBeans();
		String _n = null;
		List _c = null;
		Iterator _it = _e.getChildObjects().iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			if (obj instanceof Comment) {
				if (_c == null)
					_c = new ArrayList(2);
				_c.add(obj);
				continue;
			}
			if ((obj instanceof Element) == false)
				continue;
			Element child = (Element) obj;
			_n = child.getName();
			if (_n.equals(Session._tagName)) {
				Session session = Session.unmarshal(child);
				_o.addSession(session);
				session._unmarshalCommentList(_c);
			}
			if (_n.equals(Entity._tagName)) {
				Entity entity = Entity.unmarshal(child);
				_o.addEntity(entity);
				entity._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		it = _objSession.iterator();
		while (it.hasNext()) {
			Session session = (Session) it.next();
			if (session != null) {
				_e.add(session.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objEntity.iterator();
		while (it.hasNext()) {
			Entity entity = (Entity) it.next();
			if (entity != null) {
				_e.add(entity.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objSession != null && _objSession.size() > 0)
			_c.add(_objSession);
		if (_objEntity != null && _objEntity.size() > 0)
			_c.add(_objEntity);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
