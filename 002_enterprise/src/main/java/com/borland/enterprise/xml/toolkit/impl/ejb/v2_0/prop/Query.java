package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Object model of the vendor "query" element: (query-method, load-state?, user-sql?). A child
 * passed to any setter or adder becomes owned by this element through _setParent.
 */
public class Query extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource {

	public static String _tagName = "query";

	protected QueryMethod _objQueryMethod;

	protected LoadState _objLoadState;

	protected UserSql _objUserSql;

	public QueryMethod getQueryMethod() {
		return _objQueryMethod;
	}

	public void setQueryMethod(QueryMethod queryMethod) {
		_objQueryMethod = queryMethod;
		if (_objQueryMethod == null)
			return;
		_objQueryMethod._setParent(this);
	}

	public String getLoadStateText() {
		if (_objLoadState == null)
			return null;
		return _objLoadState.getText();
	}

	public void setLoadStateText(String loadStateText) {
		if (loadStateText == null) {
			_objLoadState = null;
			return;
		}
		if (_objLoadState == null)
			_objLoadState = new LoadState();
		_objLoadState.setText(loadStateText);
		_objLoadState._setParent(this);
	}

	public LoadState getLoadState() {
		return _objLoadState;
	}

	public void setLoadState(LoadState loadState) {
		_objLoadState = loadState;
		if (_objLoadState == null)
			return;
		_objLoadState._setParent(this);
	}

	public String getUserSqlText() {
		if (_objUserSql == null)
			return null;
		return _objUserSql.getText();
	}

	public void setUserSqlText(String userSqlText) {
		if (userSqlText == null) {
			_objUserSql = null;
			return;
		}
		if (_objUserSql == null)
			_objUserSql = new UserSql();
		_objUserSql.setText(userSqlText);
		_objUserSql._setParent(this);
	}

	public UserSql getUserSql() {
		return _objUserSql;
	}

	public void setUserSql(UserSql userSql) {
		_objUserSql = userSql;
		if (_objUserSql == null)
			return;
		_objUserSql._setParent(this);
	}

	/**
	 * The key of a query is its method: the method name followed by the parameter types, as a
	 * List. The standard and the vendor query of one finder or select method carry equal keys.
	 */
	public Object getXMLKey() {
		Vector key = new Vector();
		key.add(_objQueryMethod == null ? null : _objQueryMethod.getMethodNameText());
		MethodParams params = _objQueryMethod == null ? null : _objQueryMethod.getMethodParams();
		for (int i = 0; params != null && i < params.getMethodParamCount(); i++)
			key.add(params.getMethodParam(i).getText());
		return key;
	}

	/**
	 * A half made for its partner takes over the partner's method name and parameter types.
	 */
	public void setXMLKey(Object key) {
		List names = (List) key;
		QueryMethod method = new QueryMethod();
		method.setMethodNameText((String) names.get(0));
		MethodParams params = new MethodParams();
		for (int i = 1; i < names.size(); i++)
			params.addMethodParam(new MethodParam((String) names.get(i)));
		method.setMethodParams(params);
		setQueryMethod(method);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objQueryMethod != null) {
			_e.addComment(_objQueryMethod._marshalCommentList());
			_e.addContent(_objQueryMethod.marshal());
		}
		if (_objLoadState != null) {
			_e.addComment(_objLoadState._marshalCommentList());
			_e.addContent(_objLoadState.marshal());
		}
		if (_objUserSql != null) {
			_e.addComment(_objUserSql._marshalCommentList());
			_e.addContent(_objUserSql.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Query unmarshal(Element _e) {
		if (_e == null)
			return null;
		Query _o = new Query();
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
			if (_n.equals(QueryMethod._tagName)) {
				QueryMethod queryMethod = QueryMethod.unmarshal(child);
				_o.setQueryMethod(queryMethod);
				queryMethod._unmarshalCommentList(_c);
			}
			if (_n.equals(LoadState._tagName)) {
				LoadState loadState = LoadState.unmarshal(child);
				_o.setLoadState(loadState);
				loadState._unmarshalCommentList(_c);
			}
			if (_n.equals(UserSql._tagName)) {
				UserSql userSql = UserSql.unmarshal(child);
				_o.setUserSql(userSql);
				userSql._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class queryMethodClass;

	/**
	 * query-method is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objQueryMethod != null)
			_e.add(_objQueryMethod.validate(quick));
		else
			_e.add(new ElementError(this, queryMethodClass == null ?
					(queryMethodClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.QueryMethod"))
					: queryMethodClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objLoadState != null) {
			_e.add(_objLoadState.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objUserSql != null) {
			_e.add(_objUserSql.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objQueryMethod != null)
			_c.add(_objQueryMethod);
		if (_objLoadState != null)
			_c.add(_objLoadState);
		if (_objUserSql != null)
			_c.add(_objUserSql);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
	 * validate needs no throws clause.
	 */
	static Class classForName(String name) {
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
