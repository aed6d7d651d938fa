/*
 * Holds an ejb-ref element with an optional id and up to six children, each kept in its own field
 * as the matching text-element object. unmarshal reads the id, then walks the child list in
 * document order, building each recognised child with its class's unmarshal, storing it through
 * the setter and attaching the comments that came before it. marshal rebuilds the element from the
 * fields in a fixed order, writing each child's comments in front of it and any leftover comments
 * at the end. validate checks the required children in document order and can stop at the first
 * error.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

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
 * An ejb-ref: the name, type and interfaces of a referenced enterprise bean, keyed by
 * its ejb-ref-name.
 */
public class EjbRef extends EjbRefKey {
	public static String _tagName = "ejb-ref";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	/**
	 * Each child field is null when the element is absent; validate treats description and
	 * ejb-link as optional and the other four as required.
	 */
	protected Description _objDescription;
	protected EjbRefName _objEjbRefName;
	protected EjbRefType _objEjbRefType;
	protected Home _objHome;
	protected Remote _objRemote;
	protected EjbLink _objEjbLink;


	public EjbRef () {
		super();
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public String getDescriptionText () {
		return(_objDescription == null) ? null : _objDescription.getText();
	}

	public void setDescriptionText (String text) {
		// Null removes the child; otherwise an existing child is reused, so only its text changes
		// and its id and comments are kept.
		if(text == null) {
			_objDescription = null;
			return;
		}
		if(_objDescription == null) {
			_objDescription = new Description();
		}
		_objDescription.setText(text);
		_objDescription._setParent(this);
	}

	public Description getDescription() {
		return _objDescription;
	}
	public void setDescription(Description _objDescription) {
		// Assigned before the null test so that null clears the field; a non-null child is
		// re-parented to this ejb-ref.
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public String getEjbRefNameText () {
		return(_objEjbRefName == null) ? null : _objEjbRefName.getText();
	}

	public void setEjbRefNameText (String text) {
		// A null name removes the ejb-ref-name, which validate then reports as missing.
		if(text == null) {
			_objEjbRefName = null;
			return;
		}
		if(_objEjbRefName == null) {
			_objEjbRefName = new EjbRefName();
		}
		_objEjbRefName.setText(text);
		_objEjbRefName._setParent(this);
	}

	public EjbRefName getEjbRefName() {
		return _objEjbRefName;
	}
	public void setEjbRefName(EjbRefName _objEjbRefName) {
		this._objEjbRefName = _objEjbRefName;
		if(_objEjbRefName == null) {
			return;
		}
		_objEjbRefName._setParent(this);
	}

	public String getEjbRefTypeText () {
		return(_objEjbRefType == null) ? null : _objEjbRefType.getText();
	}

	public void setEjbRefTypeText (String text) {
		if(text == null) {
			_objEjbRefType = null;
			return;
		}
		if(_objEjbRefType == null) {
			_objEjbRefType = new EjbRefType();
		}
		_objEjbRefType.setText(text);
		_objEjbRefType._setParent(this);
	}

	public EjbRefType getEjbRefType() {
		return _objEjbRefType;
	}
	public void setEjbRefType(EjbRefType _objEjbRefType) {
		this._objEjbRefType = _objEjbRefType;
		if(_objEjbRefType == null) {
			return;
		}
		_objEjbRefType._setParent(this);
	}

	public String getHomeText () {
		return(_objHome == null) ? null : _objHome.getText();
	}

	public void setHomeText (String text) {
		if(text == null) {
			_objHome = null;
			return;
		}
		if(_objHome == null) {
			_objHome = new Home();
		}
		_objHome.setText(text);
		_objHome._setParent(this);
	}

	public Home getHome() {
		return _objHome;
	}
	public void setHome(Home _objHome) {
		this._objHome = _objHome;
		if(_objHome == null) {
			return;
		}
		_objHome._setParent(this);
	}

	public String getRemoteText () {
		return(_objRemote == null) ? null : _objRemote.getText();
	}

	public void setRemoteText (String text) {
		if(text == null) {
			_objRemote = null;
			return;
		}
		if(_objRemote == null) {
			_objRemote = new Remote();
		}
		_objRemote.setText(text);
		_objRemote._setParent(this);
	}

	public Remote getRemote() {
		return _objRemote;
	}
	public void setRemote(Remote _objRemote) {
		this._objRemote = _objRemote;
		if(_objRemote == null) {
			return;
		}
		_objRemote._setParent(this);
	}

	public String getEjbLinkText () {
		return(_objEjbLink == null) ? null : _objEjbLink.getText();
	}

	public void setEjbLinkText (String text) {
		// Null removes the optional ejb-link, which validate does not report.
		if(text == null) {
			_objEjbLink = null;
			return;
		}
		if(_objEjbLink == null) {
			_objEjbLink = new EjbLink();
		}
		_objEjbLink.setText(text);
		_objEjbLink._setParent(this);
	}

	public EjbLink getEjbLink() {
		return _objEjbLink;
	}
	public void setEjbLink(EjbLink _objEjbLink) {
		this._objEjbLink = _objEjbLink;
		if(_objEjbLink == null) {
			return;
		}
		_objEjbLink._setParent(this);
	}

	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		// Children are written in a fixed order (description, ejb-ref-name, ejb-ref-type, home,
		// remote, ejb-link) regardless of input order, each preceded by its own comments.
		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		if(_objEjbRefName != null) {
			element.addComment(_objEjbRefName._marshalCommentList());
			element.addContent(_objEjbRefName.marshal());
		}
		if(_objEjbRefType != null) {
			element.addComment(_objEjbRefType._marshalCommentList());
			element.addContent(_objEjbRefType.marshal());
		}
		if(_objHome != null) {
			element.addComment(_objHome._marshalCommentList());
			element.addContent(_objHome.marshal());
		}
		if(_objRemote != null) {
			element.addComment(_objRemote._marshalCommentList());
			element.addContent(_objRemote.marshal());
		}
		if(_objEjbLink != null) {
			element.addComment(_objEjbLink._marshalCommentList());
			element.addContent(_objEjbLink.marshal());
		}
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static EjbRef unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		EjbRef _objEjbRef = new EjbRef();
		List children;
		// Holds each child's tag name; it is unrelated to the id attribute field.
		String id = null;
		// The id is read here, before the loop, because the element variable is reused for each
		// child inside the loop.
		_objEjbRef.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		// Comments accumulate until an element follows; e.g. <!--x--><home/><!--y--> attaches x to
		// Home and leaves y as the bottom comment.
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

				// These are separate ifs, but the names differ so only one can match; a repeated
				// tag replaces the earlier child, so the last one wins.
				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objEjbRef.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EjbRefName._tagName)) {
					EjbRefName x = EjbRefName.unmarshal(element);
					_objEjbRef.setEjbRefName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EjbRefType._tagName)) {
					EjbRefType x = EjbRefType.unmarshal(element);
					_objEjbRef.setEjbRefType(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(Home._tagName)) {
					Home x = Home.unmarshal(element);
					_objEjbRef.setHome(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(Remote._tagName)) {
					Remote x = Remote.unmarshal(element);
					_objEjbRef.setRemote(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EjbLink._tagName)) {
					EjbLink x = EjbLink.unmarshal(element);
					_objEjbRef.setEjbLink(x);
					x._unmarshalCommentList(commentList);
				}

				// Cleared after every element, recognised or not, so comments before an unknown
				// element are lost.
				commentList = null;
				continue;
			}
		}
		_objEjbRef._unmarshalBottomCommentList(commentList);
		return _objEjbRef;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		// description is optional and is validated only when present.
		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// ejb-ref-name is required; when it is absent, an ElementError naming EjbRefName is added.
		if(_objEjbRefName != null) {
			el.add(_objEjbRefName.validate(failImmediately));
		} else {
			el.add(new ElementError(this, EjbRefName.class));
		}
		// With failImmediately, validation returns as soon as the list holds anything; e.g. with
		// no description and no ejb-ref-name, the one error for EjbRefName is returned and type,
		// home and remote are not checked.
		if(failImmediately && el.size() > 0) {
			return el;
		}

		// ejb-ref-type, home and remote follow the same required rule, in that order.
		if(_objEjbRefType != null) {
			el.add(_objEjbRefType.validate(failImmediately));
		} else {
			el.add(new ElementError(this, EjbRefType.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objHome != null) {
			el.add(_objHome.validate(failImmediately));
		} else {
			el.add(new ElementError(this, Home.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objRemote != null) {
			el.add(_objRemote.validate(failImmediately));
		} else {
			el.add(new ElementError(this, Remote.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		// ejb-link, like description, is optional.
		if(_objEjbLink != null) {
			el.add(_objEjbLink.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// No errors are reported as null rather than as an empty list.
		return el.size() == 0 ? null : el;
	}

	public List _getChildren () {
		// A fresh list of the present children, in marshal order.
		List children = new ArrayList();

		if(_objDescription != null) {
			children.add(_objDescription);
		}
		if(_objEjbRefName != null) {
			children.add(_objEjbRefName);
		}
		if(_objEjbRefType != null) {
			children.add(_objEjbRefType);
		}
		if(_objHome != null) {
			children.add(_objHome);
		}
		if(_objRemote != null) {
			children.add(_objRemote);
		}
		if(_objEjbLink != null) {
			children.add(_objEjbLink);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
