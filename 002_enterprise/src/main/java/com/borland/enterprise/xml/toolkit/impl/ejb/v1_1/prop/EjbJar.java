package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Object model of the vendor "ejb-jar" element: (enterprise-beans, datasource-definitions?,
 * property*). A child passed to any setter or adder becomes owned by this element through
 * _setParent. The document root is written as "inprise-specific", the tag of the vendor file.
 */
public class EjbJar extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "inprise-specific";

	protected EnterpriseBeans _objEnterpriseBeans;

	protected DatasourceDefinitions _objDatasourceDefinitions;

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	/**
	 * The DOCTYPE ids that the document-writing marshal methods pass on; empty ids write none.
	 */
	protected String publicId = "";

	protected String systemId = "";

	public EnterpriseBeans getEnterpriseBeans() {
		return _objEnterpriseBeans;
	}

	public void setEnterpriseBeans(EnterpriseBeans enterpriseBeans) {
		_objEnterpriseBeans = enterpriseBeans;
		if (_objEnterpriseBeans == null)
			return;
		_objEnterpriseBeans._setParent(this);
	}

	public DatasourceDefinitions getDatasourceDefinitions() {
		return _objDatasourceDefinitions;
	}

	public void setDatasourceDefinitions(DatasourceDefinitions datasourceDefinitions) {
		_objDatasourceDefinitions = datasourceDefinitions;
		if (_objDatasourceDefinitions == null)
			return;
		_objDatasourceDefinitions._setParent(this);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	public void setProperty(Property[] property) {
		if (property == null || property.length == 0) {
			_objProperty.clear();
			return;
		}
		_objProperty = new ArrayList(Arrays.asList(property));
		for (int i = 0; i < property.length; i++)
			if (property[i] != null)
				property[i]._setParent(this);
	}

	public Property getProperty(int index) {
		return (Property) _objProperty.get(index);
	}

	public int getPropertyCount() {
		return _objProperty.size();
	}

	public boolean addProperty(Property property) {
		if (property == null)
			return false;
		property._setParent(this);
		return _objProperty.add(property);
	}

	public boolean removeProperty(Property obj) {
		return _objProperty.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objEnterpriseBeans != null) {
			_e.addComment(_objEnterpriseBeans._marshalCommentList());
			_e.addContent(_objEnterpriseBeans.marshal());
		}
		if (_objDatasourceDefinitions != null) {
			_e.addComment(_objDatasourceDefinitions._marshalCommentList());
			_e.addContent(_objDatasourceDefinitions.marshal());
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static EjbJar unmarshal(Element _e) {
		if (_e == null)
			return null;
		EjbJar _o = new EjbJar();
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
			if (_n.equals(EnterpriseBeans._tagName)) {
				EnterpriseBeans enterpriseBeans = EnterpriseBeans.unmarshal(child);
				_o.setEnterpriseBeans(enterpriseBeans);
				enterpriseBeans._unmarshalCommentList(_c);
			}
			if (_n.equals(DatasourceDefinitions._tagName)) {
				DatasourceDefinitions datasourceDefinitions = DatasourceDefinitions.unmarshal(child);
				_o.setDatasourceDefinitions(datasourceDefinitions);
				datasourceDefinitions._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class enterpriseBeansClass;

	/**
	 * enterprise-beans is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objEnterpriseBeans != null)
			_e.add(_objEnterpriseBeans.validate(quick));
		else
			_e.add(new ElementError(this, enterpriseBeansClass == null ?
					(enterpriseBeansClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EnterpriseBeans"))
					: enterpriseBeansClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objDatasourceDefinitions != null) {
			_e.add(_objDatasourceDefinitions.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.add(property.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEnterpriseBeans != null)
			_c.add(_objEnterpriseBeans);
		if (_objDatasourceDefinitions != null)
			_c.add(_objDatasourceDefinitions);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}

	/**
	 * Writes the document, with its DOCTYPE when the ids are set.
	 */
	public void marshal(OutputStream documentOut) throws IOException {
		XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), null);
	}

	public void marshal(OutputStream documentOut, String encoding) throws IOException {
		XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	/**
	 * Parses with the given resolver and handlers, then converts the root element. A document that
	 * does not parse gives null.
	 */
	public static EjbJar unmarshal(InputStream documentIn, String baseURI, boolean useDOM,
			EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, resolver, dtdHandler,
				errorHandler));
	}

	public static EjbJar unmarshal(Reader documentIn, String baseURI, boolean useDOM,
			EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, resolver, dtdHandler,
				errorHandler));
	}

	public static EjbJar unmarshal(Reader documentIn) {
		return unmarshal(XmlUtil.getDocRootElement(documentIn));
	}

	public String getPublicId() {
		return publicId;
	}

	public void setPublicId(String _publicId) {
		publicId = _publicId;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String _systemId) {
		systemId = _systemId;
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
