/*
 * Maps the root "connector" element of a resource adapter descriptor to an object tree and back.
 * Each child element is held in its own field, where null means the element is absent. The
 * unmarshal overloads parse a source down to its root element, and unmarshal(Element) then walks
 * that element's children in document order, attaching any comments seen before each recognized
 * child to that child. The no-argument marshal rebuilds an Element in a fixed child order, and the
 * stream, file and writer overloads pass it, with the public and system identifiers, to
 * XmlUtil.writeDocument. validate reports required children that are missing and gathers each
 * present child's own errors.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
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
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Root binding of a connector 1.0 descriptor (ra.xml): the connector's names, versions and
 * license, and its resource adapter.
 */
public class Connector extends XmlObject {

	/**
	 * marshal takes the root element name from this field through get_TagName, so a value assigned
	 * here changes the name written out; unmarshal(Element) does not compare the parsed root's
	 * name against it.
	 */
	public static String _tagName = "connector";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected DisplayName _objDisplayName;
	/**
	 * Description and Icon are optional: validate skips them when null, and marshal leaves them
	 * out.
	 */
	protected Description _objDescription;
	protected Icon _objIcon;
	/**
	 * VendorName, SpecVersion, EisType and Version, like DisplayName and Resourceadapter, are
	 * required by validate, which adds an ElementError when one is null; License is optional.
	 */
	protected VendorName _objVendorName;
	protected SpecVersion _objSpecVersion;
	protected EisType _objEisType;
	protected Version _objVersion;
	protected License _objLicense;
	protected Resourceadapter _objResourceadapter;
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class displayNameType;
	static Class vendorNameType;
	static Class specVersionType;
	static Class eisTypeType;
	static Class versionType;
	static Class resourceadapterType;

	/**
	 * Both identifiers are passed unchanged to every writeDocument call; unmarshal never sets
	 * them, so a descriptor that is parsed and then written again keeps these empty defaults
	 * unless setPublicId or setSystemId is called.
	 */
	protected String systemId = "";
	protected String publicId = "";

	/**
	 * Only the overloads that take neither an encoding nor an Outputter use this field; the others
	 * build a new Outputter on every call and leave this field alone.
	 */
	protected Outputter _outputter = null;
	
	//----- API Methods --------------------------------------------------------
	/**
	* Returns the id attribute value.
	*/
	public String getId() { return id.getValue(); }
	
	/**
	* Sets the id attribute value.
	*/
	public void setId(String value) { id.setValue(value); }
	
	/**
	* Returns this element's text as a String.
	*/
	public String getDisplayNameText() {
		// Null means the display-name element is absent, which is a different case from an element
		// whose text is empty.
		if (_objDisplayName  == null) return null;
		return _objDisplayName.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setDisplayNameText(String value) {
		// A null value removes the whole element, not just its text: marshal then omits
		// display-name and validate reports it missing. For example, setDisplayNameText(null)
		// followed by validate(true) returns a list holding one ElementError.
		if (value == null) _objDisplayName = null;
		else {
			// An existing object is reused, so its id attribute and the comments attached to it
			// survive a change of text; an object is created only on the first non-null value.
			if (_objDisplayName == null) _objDisplayName = new DisplayName();
			_objDisplayName.setText(value);
			// Reached on every non-null call, so an object created on the line above also gets
			// linked to this parent.
			_objDisplayName._setParent(this);
		}
	}
	
	/**
	* Returns this DisplayName as an XmlObject.
	*/
	public DisplayName getDisplayName() { return _objDisplayName; }
	
	/**
	* Sets the provided XmlObject as this element's DisplayName object.
	*/
	public void setDisplayName(DisplayName obj) {
		// Unlike setDisplayNameText, this stores the given object itself, with its id and
		// comments; null clears the field, and return then skips the parent link.
		_objDisplayName = obj;
		if (_objDisplayName  == null) return;
		_objDisplayName._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getDescriptionText() {
		if (_objDescription  == null) return null;
		return _objDescription.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setDescriptionText(String value) {
		// Same pattern as setDisplayNameText: null drops the element, otherwise the text goes on
		// the existing or a new Description. Description is optional, so dropping it raises no
		// validation error.
		if (value == null) _objDescription = null;
		else {
			if (_objDescription == null) _objDescription = new Description();
			_objDescription.setText(value);
			_objDescription._setParent(this);
		}
	}
	
	/**
	* Returns this Description as an XmlObject.
	*/
	public Description getDescription() { return _objDescription; }
	
	/**
	* Sets the provided XmlObject as this element's Description object.
	*/
	public void setDescription(Description obj) {
		_objDescription = obj;
		if (_objDescription  == null) return;
		_objDescription._setParent(this);
	}
	
	/**
	* Returns this Icon as an XmlObject.
	*/
	public Icon getIcon() { return _objIcon; }
	
	/**
	* Sets the provided XmlObject as this element's Icon object.
	*/
	public void setIcon(Icon obj) {
		// Icon, License and Resourceadapter have no text accessors; they can be replaced only as
		// whole objects through their setters.
		_objIcon = obj;
		if (_objIcon  == null) return;
		_objIcon._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getVendorNameText() {
		if (_objVendorName  == null) return null;
		return _objVendorName.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setVendorNameText(String value) {
		// Null removes vendor-name, which validate then reports as a missing required element.
		if (value == null) _objVendorName = null;
		else {
			if (_objVendorName == null) _objVendorName = new VendorName();
			_objVendorName.setText(value);
			_objVendorName._setParent(this);
		}
	}
	
	/**
	* Returns this VendorName as an XmlObject.
	*/
	public VendorName getVendorName() { return _objVendorName; }
	
	/**
	* Sets the provided XmlObject as this element's VendorName object.
	*/
	public void setVendorName(VendorName obj) {
		_objVendorName = obj;
		if (_objVendorName  == null) return;
		_objVendorName._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getSpecVersionText() {
		if (_objSpecVersion  == null) return null;
		return _objSpecVersion.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setSpecVersionText(String value) {
		// Null removes spec-version, which validate then reports as missing.
		if (value == null) _objSpecVersion = null;
		else {
			if (_objSpecVersion == null) _objSpecVersion = new SpecVersion();
			_objSpecVersion.setText(value);
			_objSpecVersion._setParent(this);
		}
	}
	
	/**
	* Returns this SpecVersion as an XmlObject.
	*/
	public SpecVersion getSpecVersion() { return _objSpecVersion; }
	
	/**
	* Sets the provided XmlObject as this element's SpecVersion object.
	*/
	public void setSpecVersion(SpecVersion obj) {
		_objSpecVersion = obj;
		if (_objSpecVersion  == null) return;
		_objSpecVersion._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getEisTypeText() {
		if (_objEisType  == null) return null;
		return _objEisType.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setEisTypeText(String value) {
		// Null removes eis-type, which validate then reports as missing.
		if (value == null) _objEisType = null;
		else {
			if (_objEisType == null) _objEisType = new EisType();
			_objEisType.setText(value);
			_objEisType._setParent(this);
		}
	}
	
	/**
	* Returns this EisType as an XmlObject.
	*/
	public EisType getEisType() { return _objEisType; }
	
	/**
	* Sets the provided XmlObject as this element's EisType object.
	*/
	public void setEisType(EisType obj) {
		_objEisType = obj;
		if (_objEisType  == null) return;
		_objEisType._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getVersionText() {
		if (_objVersion  == null) return null;
		return _objVersion.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setVersionText(String value) {
		// Null removes version, which validate then reports as missing.
		if (value == null) _objVersion = null;
		else {
			if (_objVersion == null) _objVersion = new Version();
			_objVersion.setText(value);
			_objVersion._setParent(this);
		}
	}
	
	/**
	* Returns this Version as an XmlObject.
	*/
	public Version getVersion() { return _objVersion; }
	
	/**
	* Sets the provided XmlObject as this element's Version object.
	*/
	public void setVersion(Version obj) {
		_objVersion = obj;
		if (_objVersion  == null) return;
		_objVersion._setParent(this);
	}
	
	/**
	* Returns this License as an XmlObject.
	*/
	public License getLicense() { return _objLicense; }
	
	/**
	* Sets the provided XmlObject as this element's License object.
	*/
	public void setLicense(License obj) {
		_objLicense = obj;
		if (_objLicense  == null) return;
		_objLicense._setParent(this);
	}
	
	/**
	* Returns this Resourceadapter as an XmlObject.
	*/
	public Resourceadapter getResourceadapter() { return _objResourceadapter; }
	
	/**
	* Sets the provided XmlObject as this element's Resourceadapter object.
	*/
	public void setResourceadapter(Resourceadapter obj) {
		// Resourceadapter is required, so passing null here makes the next validate call add an
		// ElementError for it.
		_objResourceadapter = obj;
		if (_objResourceadapter  == null) return;
		_objResourceadapter._setParent(this);
	}
	
	
	//----- XML Methods --------------------------------------------------------
	public void marshal(OutputStream anOStream) throws IOException {
		// Every marshal overload first builds the whole tree through marshal() and only then
		// writes it, so the output reflects the fields as they stand at that moment.
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), _outputter);
	}
	public void marshal(OutputStream anOStream, String encoding) throws IOException {
		// A new Outputter is built with only the encoding, leaving its other settings to its own
		// defaults.
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}
	public void marshal(OutputStream anOStream, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}
	/**
	 * The five settings go straight to the Outputter constructor in this order; the object keeps
	 * none of them after the call.
	 */
	public void marshal(OutputStream anOStream, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(),
			new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
	}
	public void marshal(OutputStream anOStream, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), outputter);
	}
	/**
	 * The String here is a file name handed to XmlUtil.writeDocument, not XML content.
	 */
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
	/**
	 * With a Writer, character encoding is done by the Writer itself; the encoding arguments of
	 * the other Writer overloads go only to the Outputter.
	 */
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
	 * Each source-based unmarshal gets the document's root element from XmlUtil.getDocRootElement
	 * and hands it to unmarshal(Element); the root's tag name is not checked, so its recognized
	 * children are read whatever the root is called.
	 */
	public static Connector unmarshal(InputStream anIStream, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	/**
	 * The parser-name variants are the only ones that declare DOMAdapterNotFoundException; the
	 * other overloads declare no checked exception.
	 */
	public static Connector unmarshal(InputStream anIStream, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream, parser, validating));
	}
	/**
	 * Uses the XmlUtil defaults for parsing, with no resolver or handlers supplied by the caller.
	 */
	public static Connector unmarshal(InputStream anIStream) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream));
	}
	public static Connector unmarshal(File file, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(file, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Connector unmarshal(File file, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Connector.unmarshal(XmlUtil.getDocRootElement(file, parser, validating));
	}
	public static Connector unmarshal(File file) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(file));
	}
	public static Connector unmarshal(String fileName, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(fileName, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Connector unmarshal(String fileName, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Connector.unmarshal(XmlUtil.getDocRootElement(fileName, parser, validating));
	}
	public static Connector unmarshal(String fileName) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(fileName));
	}
	public static Connector unmarshal(URL documentURL, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	public static Connector unmarshal(URL documentURL, String parser, boolean validating) throws DOMAdapterNotFoundException {
		return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL, parser, validating));
	}
	public static Connector unmarshal(URL documentURL) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL));
	}
	public static Connector unmarshal(Reader aReader, String documentBase, boolean validating,
		EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(aReader, documentBase, validating,
			anEntityResolver, aDtdHandler, anErrorHandler));
	}
	/**
	 * Reader input has only the full-argument form and this default form; there is no parser-name
	 * variant.
	 */
	public static Connector unmarshal(Reader aReader) {
		return Connector.unmarshal(XmlUtil.getDocRootElement(aReader));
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

	/**
	 * Changes what the next marshal call passes as the public identifier; the parsed tree is not
	 * affected.
	 */
	public void setPublicId(String newPublicId) {
		publicId = newPublicId;
	}

	public void setSystemId(String newSystemId) {
		systemId = newSystemId;
	}
	
	/**
	* Marshals this XmlObject and its children into an Element.
	*/
	public Element marshal() {
		// The order of these blocks fixes the order of the children in the output, whatever their
		// order in the parsed input: display-name, description, icon, vendor-name, spec-version,
		// eis-type, version, license, resourceadapter.
		Element elem = new Element(get_TagName());
		// The id attribute is added on every call, even when it holds its empty default.
		elem.addAttribute(id.marshal());
		if (_objDisplayName  != null) {
			// Each child's saved comments are added before its own element, which puts them back
			// just ahead of it, where unmarshal found them.
			elem.addComment(_objDisplayName._marshalCommentList());
			elem.addContent(_objDisplayName.marshal());
		}
		if (_objDescription  != null) {
			elem.addComment(_objDescription._marshalCommentList());
			elem.addContent(_objDescription.marshal());
		}
		if (_objIcon  != null) {
			elem.addComment(_objIcon._marshalCommentList());
			elem.addContent(_objIcon.marshal());
		}
		if (_objVendorName  != null) {
			elem.addComment(_objVendorName._marshalCommentList());
			elem.addContent(_objVendorName.marshal());
		}
		if (_objSpecVersion  != null) {
			elem.addComment(_objSpecVersion._marshalCommentList());
			elem.addContent(_objSpecVersion.marshal());
		}
		if (_objEisType  != null) {
			elem.addComment(_objEisType._marshalCommentList());
			elem.addContent(_objEisType.marshal());
		}
		if (_objVersion  != null) {
			elem.addComment(_objVersion._marshalCommentList());
			elem.addContent(_objVersion.marshal());
		}
		if (_objLicense  != null) {
			elem.addComment(_objLicense._marshalCommentList());
			elem.addContent(_objLicense.marshal());
		}
		if (_objResourceadapter  != null) {
			elem.addComment(_objResourceadapter._marshalCommentList());
			elem.addContent(_objResourceadapter.marshal());
		}
		// Comments that followed the last child element on input go after all the children.
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static Connector unmarshal(Element elem) {
		Connector objConnector = null;
		// A null element gives a null result rather than an empty Connector.
		if (elem == null) return null;
		objConnector = new Connector();
		Element objElement = null;
		// The id value is read from the element as is; whether an absent attribute yields null or
		// an empty string depends on Element.getAttribute.
		if (objConnector != null) objConnector.id.setValue(elem.getAttribute("id"));
		// Holds the comments seen since the last child element. It is created on the first
		// comment, with a capacity of two, so it stays null while no comments are pending.
		ArrayList pendingComments = null; // Used to track comments
		Iterator contentIter = elem.getChildObjects().iterator();
		Object obj;
		while (contentIter.hasNext()) {
			obj = contentIter.next();
			// Child objects that are neither Comment nor Element are ignored here.
			if (obj instanceof Comment) {
				if (pendingComments == null) pendingComments = new ArrayList(2);
				pendingComments.add(obj);
			}
			else if (obj instanceof Element) {
				objElement = (Element)obj;
				// Each name is tested against every known tag on its own, not as an else-if chain.
				// An element with an unrecognized name matches no branch and is skipped.
				String strField = objElement.getName();
				if (strField.equals(DisplayName._tagName)) {
					DisplayName objDisplayName = DisplayName.unmarshal(objElement);
					// A repeated element replaces the earlier one, so the last one wins: for two
					// description children, only the second is kept.
					objConnector.setDisplayName(objDisplayName);
					// The pending comments, or null when there were none, are handed over after
					// the child is set, so they stay with that child on output.
					objDisplayName._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(Description._tagName)) {
					Description objDescription = Description.unmarshal(objElement);
					objConnector.setDescription(objDescription);
					objDescription._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(Icon._tagName)) {
					Icon objIcon = Icon.unmarshal(objElement);
					objConnector.setIcon(objIcon);
					objIcon._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(VendorName._tagName)) {
					VendorName objVendorName = VendorName.unmarshal(objElement);
					objConnector.setVendorName(objVendorName);
					objVendorName._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(SpecVersion._tagName)) {
					SpecVersion objSpecVersion = SpecVersion.unmarshal(objElement);
					objConnector.setSpecVersion(objSpecVersion);
					objSpecVersion._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(EisType._tagName)) {
					EisType objEisType = EisType.unmarshal(objElement);
					objConnector.setEisType(objEisType);
					objEisType._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(Version._tagName)) {
					Version objVersion = Version.unmarshal(objElement);
					objConnector.setVersion(objVersion);
					objVersion._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(License._tagName)) {
					License objLicense = License.unmarshal(objElement);
					objConnector.setLicense(objLicense);
					objLicense._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(Resourceadapter._tagName)) {
					Resourceadapter objResourceadapter = Resourceadapter.unmarshal(objElement);
					objConnector.setResourceadapter(objResourceadapter);
					objResourceadapter._unmarshalCommentList(pendingComments);
				}
				// Reset after every child element, recognized or not, so comments placed before an
				// unrecognized element are dropped instead of being attached to the next one.
				pendingComments = null;
			}
		}
		// Gets the comments that follow the last child element; this is null when the last child
		// was an element or when there were no comments.
		objConnector._unmarshalBottomCommentList(pendingComments);
		return objConnector;
	}// end unmarshal
	
	/**
	* Validates this XmlObject: reports each missing required element and
	* collects the validation errors of every child, in element order.
	* Returns null when there are no errors.
	*/
	public ErrorList validate(boolean stopOnFirst){
		// Checks run in marshal order. With stopOnFirst true the method returns as soon as the
		// list holds anything; with false it gathers every error.
		ErrorList ret = new ErrorList();
		// A missing required child is recorded as an ElementError naming the missing class, which
		// loadClass resolves on first use and the static field then caches.
		if (_objDisplayName == null ) ret.add(new ElementError(this, displayNameType == null ? displayNameType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName") : displayNameType));
		else
			ret.add(_objDisplayName.validate(stopOnFirst));
		// The size is checked after each element, so with stopOnFirst the list comes back holding
		// the errors of the first element that had any.
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		// Optional children are validated only when present; when absent they add nothing and need
		// no size check.
		if (_objDescription != null) {
			ret.add(_objDescription.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objIcon != null) {
			ret.add(_objIcon.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objVendorName == null ) ret.add(new ElementError(this, vendorNameType == null ? vendorNameType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName") : vendorNameType));
		else
			ret.add(_objVendorName.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objSpecVersion == null ) ret.add(new ElementError(this, specVersionType == null ? specVersionType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion") : specVersionType));
		else
			ret.add(_objSpecVersion.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objEisType == null ) ret.add(new ElementError(this, eisTypeType == null ? eisTypeType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType") : eisTypeType));
		else
			ret.add(_objEisType.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objVersion == null ) ret.add(new ElementError(this, versionType == null ? versionType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version") : versionType));
		else
			ret.add(_objVersion.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		// License is optional, so its absence is never an error; only its own validation can add
		// entries.
		if (_objLicense != null) {
			ret.add(_objLicense.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objResourceadapter == null ) ret.add(new ElementError(this, resourceadapterType == null ? resourceadapterType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Resourceadapter") : resourceadapterType));
		else
			ret.add(_objResourceadapter.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		// Callers must test for null, not an empty list: for example, a Connector with all six
		// required children set and no child errors returns null.
		return ret.size() == 0 ? null : ret;
	}
	
	//----- Utility Methods ----------------------------------------------------
	/**
	* Gets a List of container objects and collections.
	*/
	public List _getChildren() {
		// A new list is built on every call, in the same order marshal writes the children; absent
		// children are left out, so the list can hold anywhere from zero to nine entries.
		List children = new ArrayList();
		if (_objDisplayName != null) children.add(_objDisplayName);
		if (_objDescription != null) children.add(_objDescription);
		if (_objIcon != null) children.add(_objIcon);
		if (_objVendorName != null) children.add(_objVendorName);
		if (_objSpecVersion != null) children.add(_objSpecVersion);
		if (_objEisType != null) children.add(_objEisType);
		if (_objVersion != null) children.add(_objVersion);
		if (_objLicense != null) children.add(_objLicense);
		if (_objResourceadapter != null) children.add(_objResourceadapter);
		return children;
	}
	
	/**
	* Gets this Element's tag name.
	*/
	public String get_TagName(){
		// Returns the value of the shared static field at the time of the call, which is the name
		// marshal uses for the root element.
		return _tagName;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
	 * validate can resolve classes without declaring a checked exception. A class that cannot be
	 * found therefore ends validate with an Error instead of a reported ElementError.
	 */
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException x){
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
