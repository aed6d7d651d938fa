/*
 * Maps the root Server element to and from objects. unmarshal reads the port, shutdown and debug
 * attributes and turns each Service child into a Service carrying the comments that came before
 * it. marshal rebuilds the element in the same order. The many stream, file, name, Writer, URL and
 * Reader overloads only obtain or write the root element through XmlUtil and funnel into
 * unmarshal(Element) or marshal(). The Service list is the shared state that the add, set, remove,
 * validate and _getChildren methods work on, and the public and system identifiers go with every
 * document write.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Root binding of the container configuration file server.xml: the shutdown port and command,
 * an ordered list of Service children, and the public and system identifiers of the document.
 */
public class Server extends XmlObject {


	/**
	 * Initializes a newly created object with default attribute and
	 * child element values.
	 */
	public Server() {
	}


	public String getPort() {
		// Values stay strings exactly as read or set; nothing here parses the port as a number.
		return port.getValue();
	}

	public void setPort(String port) {
		this.port.setValue(port);
	}

	public String getShutdown() {
		return shutdown.getValue();
	}

	public void setShutdown(String shutdown) {
		this.shutdown.setValue(shutdown);
	}

	public String getDebug() {
		return debug.getValue();
	}

	public void setDebug(String debug) {
		this.debug.setValue(debug);
	}

	public Service getService(int index) {
		return (Service) _objService.get(index);
	}

	public Service[] getService() {
		return (Service[]) (_objService.toArray(new Service[0]));
	}

	/**
	 * A null or empty array clears the current list in place. Any other array replaces the list
	 * with a new ArrayList copied from it, so later edits to the array do not reach this object,
	 * and a getServiceList view taken earlier no longer tracks it. Null entries are kept without a
	 * parent, and marshal and validate skip them.
	 */
	public void setService(Service[] service) {
		if (service==null || service.length==0) {
			_objService.clear();
			return;
		} 
		_objService=new ArrayList(Arrays.asList(service));
		for(int i=0; i<service.length; i++){
			if (service[i]!=null) {
				service[i]._setParent(this);
			}
		}
	}

	/**
	 * A null node removes the entry instead of storing null, so later entries shift down: with
	 * three services, setService(1, null) leaves two. Otherwise index must lie in 0..count-1, as
	 * ArrayList.set requires.
	 */
	public void setService(int index, Service serviceNode) {
		if (serviceNode==null) {
			removeService(index);
		} else { 
			_objService.set(index, serviceNode);
			serviceNode._setParent(this);
		}
	}

	public int getServiceCount() {
		return _objService.size();
	}

	public boolean isNoService() {
		return _objService.size()==0;
	}

	/**
	 * The view is read-only but live. Adds and removes made through this object show through it
	 * until setService(Service[]) swaps in a new list.
	 */
	public List getServiceList() {
		return (List) Collections.unmodifiableList(_objService);
	}
	/**
	 * Null is refused with false, so this method never puts null into the list.
	 */
	public boolean addService(Service serviceNode) {
		if (serviceNode==null) {
			return false;
		}
		serviceNode._setParent(this);
		return _objService.add(serviceNode);
	}

	/**
	 * Entries are added as given, without type checks, and only XmlObject entries get this object
	 * as parent. An empty collection returns false because nothing was added.
	 */
	public boolean addService(Collection service) {
		if (service==null) {
			return false;
		}
		for (Iterator iter=service.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			if (obj!=null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objService.addAll(service);
	}

	public Service removeService(int index) {
		return (Service) _objService.remove(index);
	}

	/**
	 * Removes the first entry equal to the argument and does not touch that entry's parent link.
	 */
	public boolean removeService(Service serviceNode) {
		return _objService.remove(serviceNode);
	}

	public void clearServiceList() {
		_objService.clear();
	}
	/**
	 * Every writer overload builds the tree with marshal() and hands it, with the public and
	 * system identifiers, to XmlUtil. Overloads without formatting arguments pass the _outputter
	 * field. The others build a new Outputter from the given encoding, indent and declaration
	 * options, or take the one supplied.
	 */
	public void marshal(OutputStream anOStream) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), _outputter);
	}
	public void marshal(OutputStream anOStream, String encoding) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}
	public void marshal(OutputStream anOStream, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}
	public void marshal(OutputStream anOStream, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(),
			new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
	}
	public void marshal(OutputStream anOStream, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), outputter);
	}
	public void marshal(String fileName) throws IOException {
		XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), _outputter);
	}
	public void marshal(String fileName, String encoding) throws IOException {
		XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}
	public void marshal(String fileName, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}
	public void marshal(String fileName, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException {
		XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(),
			new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
	}
	public void marshal(String fileName, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), outputter);
	}
	public void marshal(File file) throws IOException {
		XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), _outputter);
	}
	public void marshal(File file, String encoding) throws IOException {
		XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}
	public void marshal(File file, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}
	public void marshal(File file, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException {
		XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(),
			new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
	}
	public void marshal(File file, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), outputter);
	}
	public void marshal(Writer aWriter) throws IOException {
		XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), _outputter);
	}
	public void marshal(Writer aWriter, String encoding) throws IOException {
		XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}
	public void marshal(Writer aWriter, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}
	public void marshal(Writer aWriter, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException {
		XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(),
			new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
	}
	public void marshal(Writer aWriter, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), outputter);
	}
	/**
	 * Each unmarshal overload parses its source into a root element through XmlUtil and then maps
	 * that element. A source is read either with a document base plus SAX resolver and handlers,
	 * or with a parser name. The parser-name variants may throw DOMAdapterNotFoundException.
	 */
	public static Server unmarshal(InputStream anIStream, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Server.unmarshal(XmlUtil.getDocRootElement(anIStream, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Server unmarshal(InputStream anIStream, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Server.unmarshal(XmlUtil.getDocRootElement(anIStream, parser, validating));
	}
	public static Server unmarshal(InputStream anIStream) {
		return Server.unmarshal(XmlUtil.getDocRootElement(anIStream));
	}
	public static Server unmarshal(File file, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Server.unmarshal(XmlUtil.getDocRootElement(file, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Server unmarshal(File file, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Server.unmarshal(XmlUtil.getDocRootElement(file, parser, validating));
	}
	public static Server unmarshal(File file) {
		return Server.unmarshal(XmlUtil.getDocRootElement(file));
	}
	public static Server unmarshal(String fileName, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Server.unmarshal(XmlUtil.getDocRootElement(fileName, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Server unmarshal(String fileName, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Server.unmarshal(XmlUtil.getDocRootElement(fileName, parser, validating));
	}
	public static Server unmarshal(String fileName) {
		return Server.unmarshal(XmlUtil.getDocRootElement(fileName));
	}
	public static Server unmarshal(URL documentURL, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Server.unmarshal(XmlUtil.getDocRootElement(documentURL, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Server unmarshal(URL documentURL, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Server.unmarshal(XmlUtil.getDocRootElement(documentURL, parser, validating));
	}
	public static Server unmarshal(URL documentURL) {
		return Server.unmarshal(XmlUtil.getDocRootElement(documentURL));
	}
	public static Server unmarshal(Reader aReader, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Server.unmarshal(XmlUtil.getDocRootElement(aReader, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Server unmarshal(Reader aReader) {
		return Server.unmarshal(XmlUtil.getDocRootElement(aReader));
	}
	/**
	 * Both identifiers start as empty strings; the DOCTYPE is written only when one is set.
	 */
	public String getPublicId() {
		return publicId;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setPublicId(String newPublicId) {
		publicId = newPublicId;
	}

	public void setSystemId(String newSystemId) {
		systemId = newSystemId;
	}
	/**
	 * Returns XML Document Object Model (DOM) representation of this object.
	 */
	public Element marshal() {
		// Attributes are written in the order port, shutdown, debug. Each non-null Service follows
		// with its own leading comments placed just before it, and the comments that followed the
		// last child come at the very end.
		Element elementResult = new Element(get_TagName());
		elementResult.addAttribute(port.marshal());
		elementResult.addAttribute(shutdown.marshal());
		elementResult.addAttribute(debug.marshal());
		for (int index=0; index<_objService.size(); index++) {
			Service obj = (Service) _objService.get(index);
			if (obj!=null) {
				elementResult.addComment(obj._marshalCommentList());
				elementResult.addContent(obj.marshal());
			}
		}
		elementResult.addComment(_marshalBottomCommentList());
		return elementResult;
	}
	/**
	 * Creates an object from the given DOM element.
	 */
	public static Server unmarshal(Element element) {
		// A null element yields null rather than an empty Server.
		if (element==null) {
			return null;
		} else {
			Server objResult = new Server();
			if (objResult!=null){
				// Each attribute takes whatever getAttribute returns for that name, whether or not
				// the attribute is present.
				objResult.port.setValue(element.getAttribute("port"));
				objResult.shutdown.setValue(element.getAttribute("shutdown"));
				objResult.debug.setValue(element.getAttribute("debug"));
				
			}
			// Comments are buffered until the next element child. The list is only created when a
			// comment appears, so it stays null between elements that have no comments.
			java.util.ArrayList tempList=null;
			java.util.Iterator iter = element.getChildObjects().iterator();
			while (iter.hasNext()) {
				Object obj = iter.next();
				if (obj instanceof Comment) {
					if (tempList==null) {
						tempList=new java.util.ArrayList(2);
					}
					tempList.add(obj);
				} else {
					// Text and other non-element children neither attach nor reset the buffered
					// comments.
					if (obj instanceof Element) {
						Element tempElement = (Element) obj;
						String childTagName = tempElement.getName();
						// Elements with other tags are skipped, but the reset below still drops
						// the comments that preceded them.
						if (childTagName.equals(Service._tagName)) {
							Service tempObj = Service.unmarshal(tempElement);
							objResult.addService(tempObj);
							// Service.unmarshal returns null only for a null element, so tempObj
							// is usable here. For children c1, c2, Service A, c3, service A
							// receives c1 and c2.
							tempObj._unmarshalCommentList(tempList);
						}
						tempList=null;
					}
				}
			}
			// Comments left after the last element become bottom comments, which marshal writes at
			// the end; in the example above that is c3.
			objResult._unmarshalBottomCommentList(tempList);
			return objResult;
		}
	}

	/**
	 * Validates this instance of XmlObject against respective XML
	 * schema definition.
	 * 
	 * @param failFast
	 * If true, this method exits upon first error encountered.
	 * If false, this methods tries to find all errors.
	 * 
	 * @return
	 * List of errors encountered or null if no errors were found.
	 * 
	 */
	public com.borland.xml.toolkit.ErrorList validate(boolean failFast) {
		ErrorList errorListResult = new ErrorList();
		// Only Service children are checked; the attributes are not validated here. With failFast,
		// the first child whose errors make the list non-empty ends the loop.
		for (int index=0; index<_objService.size(); index++) {
			Service obj = (Service) _objService.get(index);
			if (obj!=null) {
				com.borland.xml.toolkit.ErrorList tempErrors = obj.validate(failFast);
				errorListResult.add(tempErrors);
				if (failFast && errorListResult.size()>0) {
					return errorListResult;
				}
			}
		}
		// An empty result is reported as null, not as an empty list.
		return (errorListResult.size()==0) ? null : errorListResult;
	}
	public List _getChildren() {
		List children = new ArrayList();
		if (_objService!=null && _objService.size()>0) {
			// The list itself is added as one entry rather than its elements, so the result holds
			// at most one item, and only when services exist.
			children.add(_objService);
		}
		return children;
	}
	/**
	 * Returns name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	}
	/**
	 * Name of the XML tag associated with this object.
	 */
	public static String _tagName="Server";


	public Attribute port=new Attribute("port", "CDATA", "IMPLIED", "");
	public Attribute shutdown=new Attribute("shutdown", "CDATA", "IMPLIED", "");
	public Attribute debug=new Attribute("debug", "CDATA", "IMPLIED", "");
	/**
	 * setService(Service[]) can replace this list object, so code holding the old list loses track
	 * of it.
	 */
	protected ArrayList _objService = new ArrayList();

	protected String systemId = "";
	protected String publicId = "";

	/**
	 * Starts null and nothing in this class assigns it. The marshal overloads without formatting
	 * arguments pass it to XmlUtil.
	 */
	protected Outputter _outputter = null;

}
