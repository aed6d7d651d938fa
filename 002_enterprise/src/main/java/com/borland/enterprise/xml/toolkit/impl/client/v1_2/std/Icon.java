/*
 * Holds the icon element, with an optional small-icon and large-icon child, each a text element.
 * The text setters create, update or drop a child, and the object setters store the given child;
 * both make this object its parent. marshal writes small before large, each preceded by its
 * comments. unmarshal reverses this, giving each run of comments to the element that follows it
 * and any trailing run to the bottom list.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The icon element: the file names of a small and a large icon.
 */
public class Icon extends XmlObject {
	public static String _tagName = "icon";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	protected SmallIcon _objSmallIcon;
	protected LargeIcon _objLargeIcon;


	public Icon () {
		super();
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public String getSmallIconText () {
		return(_objSmallIcon == null) ? null : _objSmallIcon.getText();
	}

	/**
	 * A null text removes the child. Otherwise the existing child is reused, or a new one is
	 * created, and only its text is replaced.
	 */
	public void setSmallIconText (String text) {
		if(text == null) {
			_objSmallIcon = null;
			return;
		}
		if(_objSmallIcon == null) {
			_objSmallIcon = new SmallIcon();
		}
		_objSmallIcon.setText(text);
		_objSmallIcon._setParent(this);
	}

	public SmallIcon getSmallIcon() {
		return _objSmallIcon;
	}
	/**
	 * A null argument just clears the child; the parent link is set only on a non-null one.
	 */
	public void setSmallIcon(SmallIcon _objSmallIcon) {
		this._objSmallIcon = _objSmallIcon;
		if(_objSmallIcon == null) {
			return;
		}
		_objSmallIcon._setParent(this);
	}

	public String getLargeIconText () {
		return(_objLargeIcon == null) ? null : _objLargeIcon.getText();
	}

	public void setLargeIconText (String text) {
		if(text == null) {
			_objLargeIcon = null;
			return;
		}
		if(_objLargeIcon == null) {
			_objLargeIcon = new LargeIcon();
		}
		_objLargeIcon.setText(text);
		_objLargeIcon._setParent(this);
	}

	public LargeIcon getLargeIcon() {
		return _objLargeIcon;
	}
	public void setLargeIcon(LargeIcon _objLargeIcon) {
		this._objLargeIcon = _objLargeIcon;
		if(_objLargeIcon == null) {
			return;
		}
		_objLargeIcon._setParent(this);
	}

	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		// Each child's comments are added before the child, so they stay above it in the output.
		if(_objSmallIcon != null) {
			element.addComment(_objSmallIcon._marshalCommentList());
			element.addContent(_objSmallIcon.marshal());
		}
		if(_objLargeIcon != null) {
			element.addComment(_objLargeIcon._marshalCommentList());
			element.addContent(_objLargeIcon.marshal());
		}
		// Comments that followed the last child on input are written at the end.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static Icon unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		Icon _objIcon = new Icon();
		List children;
		String id = null;
		_objIcon.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		// Comments build up until an element arrives. The list is then handed to that child and
		// reset, even when the element's name matches neither child, so comments before an unknown
		// element are not kept.
		for(Iterator iter = children.iterator(); iter.hasNext();) {
			o = iter.next();
			if(o instanceof Comment) {
				if(commentList == null) {
					commentList = new ArrayList(2);
				}
				commentList.add(o);
				continue;
			}
			if(o instanceof Element) {
				element = (Element) o;
				id = element.getName();

				// A repeated small-icon or large-icon replaces the earlier one, so the last
				// occurrence wins.
				if(id.equals(SmallIcon._tagName)) {
					SmallIcon x = SmallIcon.unmarshal(element);
					_objIcon.setSmallIcon(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(LargeIcon._tagName)) {
					LargeIcon x = LargeIcon.unmarshal(element);
					_objIcon.setLargeIcon(x);
					x._unmarshalCommentList(commentList);
				}

				commentList = null;
				continue;
			}
		}
		// A comment run with no element after it becomes the bottom comment list.
		_objIcon._unmarshalBottomCommentList(commentList);
		return _objIcon;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		// Both children are optional, so only present ones are checked. With failImmediately, the
		// first non-empty list stops the walk.
		if(_objSmallIcon != null) {
			el.add(_objSmallIcon.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		if(_objLargeIcon != null) {
			el.add(_objLargeIcon.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		return el.size() == 0 ? null : el;
	}

	/**
	 * The children that are present, in the order marshal writes them.
	 */
	public List _getChildren () {
		List children = new ArrayList();

		if(_objSmallIcon != null) {
			children.add(_objSmallIcon);
		}
		if(_objLargeIcon != null) {
			children.add(_objLargeIcon);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
