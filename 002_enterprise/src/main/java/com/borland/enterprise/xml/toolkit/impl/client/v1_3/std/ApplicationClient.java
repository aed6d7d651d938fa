package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Root object for the application-client element. It holds at most one icon, display-name,
 * description and callback-handler, and any number of env-entry, ejb-ref, resource-ref and
 * resource-env-ref children.
 */
public class ApplicationClient extends XmlObject {
	/**
	 * A public, non-final static field: reassigning it changes the tag name used by every
	 * instance.
	 */
	public static String _tagName = "application-client";
	protected ArrayList _objEnvEntry = new ArrayList();
	protected ArrayList _objEjbRef = new ArrayList();
	protected ArrayList _objResourceRef = new ArrayList();
	protected ArrayList _objResourceEnvRef = new ArrayList();
	/**
	 * The optional id attribute, empty by default. marshal() always passes it to the element, and
	 * unmarshal copies it from the parsed element.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	protected Icon _objIcon;
	protected DisplayName _objDisplayName;
	protected Description _objDescription;
	protected CallbackHandler _objCallbackHandler;


	public ApplicationClient () {
		super();
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public Icon getIcon() {
		return _objIcon;
	}
	/**
	 * A null clears the icon. Only a non-null icon gets this object as its parent.
	 */
	public void setIcon(Icon _objIcon) {
		this._objIcon = _objIcon;
		if(_objIcon == null) {
			return;
		}
		_objIcon._setParent(this);
	}

	public String getDisplayNameText () {
		return(_objDisplayName == null) ? null : _objDisplayName.getText();
	}

	/**
	 * A null text removes the display-name element entirely rather than giving it empty text.
	 * Otherwise an existing DisplayName is reused and only its text is changed, so its other state
	 * is kept.
	 */
	public void setDisplayNameText (String text) {
		if(text == null) {
			_objDisplayName = null;
			return;
		}
		if(_objDisplayName == null) {
			_objDisplayName = new DisplayName();
		}
		_objDisplayName.setText(text);
		_objDisplayName._setParent(this);
	}

	public DisplayName getDisplayName() {
		return _objDisplayName;
	}
	public void setDisplayName(DisplayName _objDisplayName) {
		this._objDisplayName = _objDisplayName;
		if(_objDisplayName == null) {
			return;
		}
		_objDisplayName._setParent(this);
	}

	public String getDescriptionText () {
		return(_objDescription == null) ? null : _objDescription.getText();
	}

	/**
	 * A null text removes the description element. Otherwise an existing Description is reused and
	 * only its text is changed.
	 */
	public void setDescriptionText (String text) {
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
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public EnvEntry[] getEnvEntry() {
		// Returns a new array on each call, so writing to it does not change this object.
		return(EnvEntry[]) _objEnvEntry.toArray(new EnvEntry[0]);
	}
	public void setEnvEntry(EnvEntry[] value) {
		if(value == null || value.length == 0) {
			_objEnvEntry.clear();
			return;
		}
		// A null or empty array clears the current list in place, but a non-empty one swaps in a
		// new list. A view taken earlier from getEnvEntryList() therefore reflects a clear, yet
		// keeps showing the old entries after a replacement. Null slots in the array are kept and
		// counted by getEnvEntryCount(), while marshal and validate skip them.
		_objEnvEntry = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public EnvEntry getEnvEntry(int index) {
		return(EnvEntry) _objEnvEntry.get(index);
	}
	/**
	 * A null value removes the entry instead of storing null, so every later index shifts down.
	 * With three entries, setEnvEntry(1, null) leaves two, and the old index 2 becomes index 1. An
	 * out-of-range index throws from the ArrayList.
	 */
	public void setEnvEntry(int index, EnvEntry value) {
		if(value == null) {
			removeEnvEntry(index);
			return;
		}
		_objEnvEntry.set(index, value);
		value._setParent(this);
	}
	public int getEnvEntryCount() {
		return _objEnvEntry.size();
	}
	public boolean isNoEnvEntry() {
		return _objEnvEntry.size() == 0;
	}
	/**
	 * This view is read-only but live: later adds and removes show through it until a
	 * setEnvEntry(EnvEntry[]) call replaces the list.
	 */
	public List getEnvEntryList() {
		return Collections.unmodifiableList(_objEnvEntry);
	}
	/**
	 * A null is refused with false and the list is left unchanged.
	 */
	public boolean addEnvEntry(EnvEntry value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objEnvEntry.add(value);
	}
	/**
	 * Unlike the single-value add, this adds every item as given, nulls included. Only XmlObject
	 * items get their parent set. Items must still be EnvEntry instances, because getEnvEntry()
	 * copies into an EnvEntry[] and marshal casts each non-null item.
	 */
	public boolean addEnvEntry(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objEnvEntry.addAll(values);
	}
	public EnvEntry removeEnvEntry(int index) {
		Object item = _objEnvEntry.remove(index);
		return(EnvEntry) item;
	}
	public boolean removeEnvEntry(EnvEntry value) {
		return _objEnvEntry.remove(value);
	}
	public void clearEnvEntryList () {
		_objEnvEntry.clear();
	}

	public EjbRef[] getEjbRef() {
		return(EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
	}
	public void setEjbRef(EjbRef[] value) {
		if(value == null || value.length == 0) {
			_objEjbRef.clear();
			return;
		}
		// Same rule as setEnvEntry(EnvEntry[]): empty or null clears in place, otherwise a new
		// list replaces the old one, and earlier views from getEjbRefList() keep the old contents.
		_objEjbRef = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public EjbRef getEjbRef(int index) {
		return(EjbRef) _objEjbRef.get(index);
	}
	/**
	 * As with setEnvEntry(int, EnvEntry), a null removes the entry and shifts the later indices
	 * down by one.
	 */
	public void setEjbRef(int index, EjbRef value) {
		if(value == null) {
			removeEjbRef(index);
			return;
		}
		_objEjbRef.set(index, value);
		value._setParent(this);
	}
	public int getEjbRefCount() {
		return _objEjbRef.size();
	}
	public boolean isNoEjbRef() {
		return _objEjbRef.size() == 0;
	}
	public List getEjbRefList() {
		return Collections.unmodifiableList(_objEjbRef);
	}
	public boolean addEjbRef(EjbRef value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objEjbRef.add(value);
	}
	public boolean addEjbRef(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objEjbRef.addAll(values);
	}
	public EjbRef removeEjbRef(int index) {
		Object item = _objEjbRef.remove(index);
		return(EjbRef) item;
	}
	public boolean removeEjbRef(EjbRef value) {
		return _objEjbRef.remove(value);
	}
	public void clearEjbRefList () {
		_objEjbRef.clear();
	}

	public ResourceRef[] getResourceRef() {
		return(ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}
	public void setResourceRef(ResourceRef[] value) {
		if(value == null || value.length == 0) {
			_objResourceRef.clear();
			return;
		}
		// Same rule as setEnvEntry(EnvEntry[]): empty or null clears in place, otherwise a new
		// list replaces the old one, and earlier views from getResourceRefList() keep the old
		// contents.
		_objResourceRef = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public ResourceRef getResourceRef(int index) {
		return(ResourceRef) _objResourceRef.get(index);
	}
	/**
	 * As with setEnvEntry(int, EnvEntry), a null removes the entry and shifts the later indices
	 * down by one.
	 */
	public void setResourceRef(int index, ResourceRef value) {
		if(value == null) {
			removeResourceRef(index);
			return;
		}
		_objResourceRef.set(index, value);
		value._setParent(this);
	}
	public int getResourceRefCount() {
		return _objResourceRef.size();
	}
	public boolean isNoResourceRef() {
		return _objResourceRef.size() == 0;
	}
	public List getResourceRefList() {
		return Collections.unmodifiableList(_objResourceRef);
	}
	public boolean addResourceRef(ResourceRef value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objResourceRef.add(value);
	}
	public boolean addResourceRef(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objResourceRef.addAll(values);
	}
	public ResourceRef removeResourceRef(int index) {
		Object item = _objResourceRef.remove(index);
		return(ResourceRef) item;
	}
	public boolean removeResourceRef(ResourceRef value) {
		return _objResourceRef.remove(value);
	}
	public void clearResourceRefList () {
		_objResourceRef.clear();
	}

	public ResourceEnvRef[] getResourceEnvRef() {
		return(ResourceEnvRef[]) _objResourceEnvRef.toArray(new ResourceEnvRef[0]);
	}
	public void setResourceEnvRef(ResourceEnvRef[] value) {
		if(value == null || value.length == 0) {
			_objResourceEnvRef.clear();
			return;
		}
		// Same rule as setEnvEntry(EnvEntry[]): empty or null clears in place, otherwise a new
		// list replaces the old one, and earlier views from getResourceEnvRefList() keep the old
		// contents.
		_objResourceEnvRef = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public ResourceEnvRef getResourceEnvRef(int index) {
		return(ResourceEnvRef) _objResourceEnvRef.get(index);
	}
	/**
	 * As with setEnvEntry(int, EnvEntry), a null removes the entry and shifts the later indices
	 * down by one.
	 */
	public void setResourceEnvRef(int index, ResourceEnvRef value) {
		if(value == null) {
			removeResourceEnvRef(index);
			return;
		}
		_objResourceEnvRef.set(index, value);
		value._setParent(this);
	}
	public int getResourceEnvRefCount() {
		return _objResourceEnvRef.size();
	}
	public boolean isNoResourceEnvRef() {
		return _objResourceEnvRef.size() == 0;
	}
	public List getResourceEnvRefList() {
		return Collections.unmodifiableList(_objResourceEnvRef);
	}
	public boolean addResourceEnvRef(ResourceEnvRef value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objResourceEnvRef.add(value);
	}
	public boolean addResourceEnvRef(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objResourceEnvRef.addAll(values);
	}
	public ResourceEnvRef removeResourceEnvRef(int index) {
		Object item = _objResourceEnvRef.remove(index);
		return(ResourceEnvRef) item;
	}
	public boolean removeResourceEnvRef(ResourceEnvRef value) {
		return _objResourceEnvRef.remove(value);
	}
	public void clearResourceEnvRefList () {
		_objResourceEnvRef.clear();
	}

	public String getCallbackHandlerText () {
		return(_objCallbackHandler == null) ? null : _objCallbackHandler.getText();
	}

	/**
	 * A null text removes the callback-handler element. Otherwise an existing CallbackHandler is
	 * reused and only its text is changed.
	 */
	public void setCallbackHandlerText (String text) {
		if(text == null) {
			_objCallbackHandler = null;
			return;
		}
		if(_objCallbackHandler == null) {
			_objCallbackHandler = new CallbackHandler();
		}
		_objCallbackHandler.setText(text);
		_objCallbackHandler._setParent(this);
	}

	public CallbackHandler getCallbackHandler() {
		return _objCallbackHandler;
	}
	public void setCallbackHandler(CallbackHandler _objCallbackHandler) {
		this._objCallbackHandler = _objCallbackHandler;
		if(_objCallbackHandler == null) {
			return;
		}
		_objCallbackHandler._setParent(this);
	}

	// Outputter methods for the root element
	/**
	* Writes this XmlObject to an OutputStream using this object's Outputter.
	* @param out the OutputStream
	* @exception IOException if an error occurs on write
	*/
	public void marshal (OutputStream out) throws IOException {
		// Builds the element tree afresh on each call, so changes made since the last write are
		// included.
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	* Writes this XmlObject to an OutputStream using an Outputter with
	* the given encoding.
	* @param out the OutputStream
	* @param encoding the desired encoding
	* @exception IOException if an error occurs on write
	*/
	public void marshal (OutputStream out, String encoding) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	/**
	* Writes this XmlObject to an OutputStream using an Outputter with
	* the given encoding and indent.
	* @param out the OutputStream
	* @param encoding the desired encoding
	* @param indent the indent to use
	* @exception IOException if an error occurs on write
	*/
	public void marshal (OutputStream out, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}

	/**
	* Writes this XmlObject to an OutputStream using an Outputter with
	* the given encoding, indent, declaration flag, new lines flag and sorted attributes
	* flag.
	* @param out the OutputStream
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @param newlines a flag indicating whether or not to terminate all elements with
	*  the end tag on a new line
	 * @param declaration indicates whether to write a document declaration at the top
	 * @param sortAttributes indicates whether to sort attributes
	 * @exception IOException if an error occurs on write
	*/
	public void marshal (OutputStream out, String encoding, boolean declaration, String indent, boolean newlines, boolean sortAttributes) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, declaration, indent, newlines, sortAttributes));
	}

	/**
	* Writes this XmlObject to an OutputStream using an Outputter.
	* @param out the OutputStream
	* @param output an Outputter to be used to write the output
	* @exception IOException if an error occurs on write
	*/
	public void marshal (OutputStream out, Outputter output) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), output);
	}

	/**
	* Writes this XmlObject to a File using this object's Outputter.
	* @param fname the file name of a file
	* @exception IOException if an error occurs on write
	*/
	public void marshal (String fname) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding.
	* @param fname the file name of a file
	* @param encoding the desired encoding
	* @exception IOException if an error occurs on write
	*/
	public void marshal (String fname, String encoding) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding and indent.
	* @param fname the file name of a file
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @exception IOException if an error occurs on write
	*/
	public void marshal (String fname, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding, indent, declaration flag, new lines flag and sorted attributes
	* flag.
	* @param fname the file name of a file
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @param newlines a flag indicating whether or not to terminate all elements with
	*  the end tag on a new line
	 * @param declaration indicates whether to write a document declaration at the top
	 * @param sortAttributes indicates whether to sort attributes
	* @exception IOException if an error occurs on write
	*/
	public void marshal (String fname, String encoding, boolean declaration, String indent, boolean newlines, boolean sortAttributes) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, declaration, indent, newlines, sortAttributes));
	}

	/**
	* Writes this XmlObject to a File using an Outputter.
	* @param fname the file name of a file
	* @param output an Outputter to be used to write the output
	* @exception IOException if an error occurs on write
	*/
	public void marshal (String fname, Outputter output) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), output);
	}

	/**
	* Writes this XmlObject to a File using this object's Outputter.
	* @param fname a File of a file
	* @exception IOException if an error occurs on write
	*/
	public void marshal (File fname) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding.
	* @param fname a File of a file
	* @param encoding the desired encoding
	* @exception IOException if an error occurs on write
	*/
	public void marshal (File fname, String encoding) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding and indent.
	* @param fname a File of a file
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @exception IOException if an error occurs on write
	*/
	public void marshal (File fname, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}

	/**
	* Writes this XmlObject to a File using an Outputter with
	* the given encoding, indent, declaration flag, new lines flag and sorted attributes
	* flag.
	* @param fname a File of a file
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @param newlines a flag indicating whether or not to terminate all elements with
	*  the end tag on a new line
	 * @param declaration indicates whether to write a document declaration at the top
	 * @param sortAttributes indicates whether to sort attributes
	* @exception IOException if an error occurs on write
	*/
	public void marshal (File fname, String encoding, boolean declaration, String indent, boolean newlines, boolean sortAttributes) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, declaration, indent, newlines, sortAttributes));
	}

	/**
	* Writes this XmlObject to a File using an Outputter.
	* @param fname a File of a file
	* @param output an Outputter to be used to write the output
	* @exception IOException if an error occurs on write
	*/
	public void marshal (File fname, Outputter output) throws IOException {
		XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), output);
	}

	/**
	* Writes this XmlObject to a Writer using this object's Outputter.
	* @param writer a Writer
	* @exception IOException if an error occurs on write
	*/
	public void marshal (Writer writer) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	* Writes this XmlObject to a Writer using an Outputter with
	* the given encoding.
	* @param writer a Writer
	* @param encoding the desired encoding
	* @exception IOException if an error occurs on write
	*/
	public void marshal (Writer writer, String encoding) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	/**
	* Writes this XmlObject to a Writer using an Outputter with
	* the given encoding and indent.
	* @param writer a Writer
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @exception IOException if an error occurs on write
	*/
	public void marshal (Writer writer, String encoding, String indent) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
	}

	/**
	* Writes this XmlObject to a Writer using an Outputter with
	* the given encoding, indent, declaration flag, new lines flag and sorted attributes
	* flag.
	* @param writer a Writer
	* @param encoding the desired encoding
	 * @param indent the indent to use
	* @param newlines a flag indicating whether or not to terminate all elements with
	*  the end tag on a new line
	 * @param declaration indicates whether to write a document declaration at the top
	 * @param sortAttributes indicates whether to sort attributes
	* @exception IOException if an error occurs on write
	*/
	public void marshal (Writer writer, String encoding, boolean declaration, String indent, boolean newlines, boolean sortAttributes) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, declaration, indent, newlines, sortAttributes));
	}

	/**
	* Writes this XmlObject to a Writer using an Outputter.
	* @param writer a Writer
	* @param output an Outputter to be used to write the output
	* @exception IOException if an error occurs on write
	*/
	public void marshal (Writer writer, Outputter output) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), output);
	}

	/**
	 * Converts XML data to an object representation parsing an
	 * InputStream source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param in InputStream as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @param er an EntityResolver to use while parsing
	 * @param dtdh a DTDHandler to use while parsing
	 * @param eh an ErrorHandler to use while parsing
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (InputStream in, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		// Every unmarshal overload funnels into unmarshal(Element), so it returns null when no
		// root element is obtained.
		return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
	}

	/**
	 * Converts XML data to an object representation parsing an
	 * InputStream source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param in InputStream as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @return a new default-initialized XmlObject
	 * @exception DOMAdapterNotFoundException if a DOM adapter cannot be found
	 */
	public static ApplicationClient unmarshal (InputStream in, String base, boolean locateErrors) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors));
	}

	/**
	 * Converts XML data to an object representation parsing an
	 * InputStream source.
	 * @param in InputStream as a reference to an XML instance document
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (InputStream in) {
		return unmarshal(XmlUtil.getDocRootElement(in));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * File source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param file File as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @param er an EntityResolver to use while parsing
	 * @param dtdh a DTDHandler to use while parsing
	 * @param eh an ErrorHandler to use while parsing
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (File file, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		return unmarshal(XmlUtil.getDocRootElement(file, base, locateErrors, er, dtdh, eh));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * File source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param file File as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @return a new default-initialized XmlObject
	 * @exception DOMAdapterNotFoundException if a DOM adapter cannot be found
	 */
	public static ApplicationClient unmarshal (File file, String base, boolean locateErrors) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(file, base, locateErrors));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * File source.
	 * @param file File as a reference to an XML instance document
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (File file) {
		return unmarshal(XmlUtil.getDocRootElement(file));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * file source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param fname name of a file as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @param er an EntityResolver to use while parsing
	 * @param dtdh a DTDHandler to use while parsing
	 * @param eh an ErrorHandler to use while parsing
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (String fname, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		return unmarshal(XmlUtil.getDocRootElement(fname, base, locateErrors, er, dtdh, eh));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * file source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param fname name of a file as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @return a new default-initialized XmlObject
	 * @exception DOMAdapterNotFoundException if a DOM adapter cannot be found
	 */
	public static ApplicationClient unmarshal (String fname, String base, boolean locateErrors) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(fname, base, locateErrors));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * file source.
	 * @param fname name of a file as a reference to an XML instance document
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (String fname) {
		return unmarshal(XmlUtil.getDocRootElement(fname));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * URL source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param u url as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @param er an EntityResolver to use while parsing
	 * @param dtdh a DTDHandler to use while parsing
	 * @param eh an ErrorHandler to use while parsing
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (URL u, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		return unmarshal(XmlUtil.getDocRootElement(u, base, locateErrors, er, dtdh, eh));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * URL source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param u url as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @return a new default-initialized XmlObject
	 * @exception DOMAdapterNotFoundException if a DOM adapter cannot be found
	 */
	public static ApplicationClient unmarshal (URL u, String base, boolean locateErrors) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(u, base, locateErrors));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * URL source.
	 * @param u url as a reference to an XML instance document
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (URL u) {
		return unmarshal(XmlUtil.getDocRootElement(u));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * reader source.  This method validates the data as it
	 * is parsed only if locateErrors is true.
	 * @param in a Reader as a reference to an XML instance document
	 * @param base a base URI to use for resolving relative URIs
	 * @param locateErrors if true, the document MUST validate
	 * @param er an EntityResolver to use while parsing
	 * @param dtdh a DTDHandler to use while parsing
	 * @param eh an ErrorHandler to use while parsing
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (Reader in, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
	}

	/**
	 * Converts XML data to an object representation parsing from a
	 * reader source.
	 * @param in a Reader as a reference to an XML instance document
	 * @return a new default-initialized XmlObject
	 */
	public static ApplicationClient unmarshal (Reader in) {
		return unmarshal(XmlUtil.getDocRootElement(in));
	}
	/**
	 * Both DTD identifiers start empty and are passed unchanged to every writeDocument call.
	 * Nothing in this class fills them in from a parsed document.
	 */
	protected String publicId = "";
	/**
	 * Get the Public Id for the corresponding DTD
	 */
	public String getPublicId() {
		return publicId;
	}
	/**
	 * Set the Public Id for the corresponding DTD
	 */
	public void setPublicId(String value) {
		publicId = value;
	}
	protected String systemId = "";
	/**
	 * Get the System Id for the corresponding DTD
	 */
	public String getSystemId() {
		return systemId;
	}
	/**
	 * Set the System Id for the corresponding DTD
	 */
	public void setSystemId(String value) {
		systemId = value;
	}
	/**
	 * Starts null. The overloads that take no Outputter or encoding pass this value as is.
	 */
	protected Outputter _outputter = null;


	/**
	 * Children are written in a fixed order: icon, display-name, description, every env-entry,
	 * ejb-ref, resource-ref, resource-env-ref, then callback-handler. Each child's comments are
	 * written just before it, and null list items are skipped.
	 */
	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		if(_objIcon != null) {
			element.addComment(_objIcon._marshalCommentList());
			element.addContent(_objIcon.marshal());
		}
		if(_objDisplayName != null) {
			element.addComment(_objDisplayName._marshalCommentList());
			element.addContent(_objDisplayName.marshal());
		}
		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		for(Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((EnvEntry) o)._marshalCommentList());
				element.addContent(((EnvEntry) o).marshal());
			}
		}
		for(Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((EjbRef) o)._marshalCommentList());
				element.addContent(((EjbRef) o).marshal());
			}
		}
		for(Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((ResourceRef) o)._marshalCommentList());
				element.addContent(((ResourceRef) o).marshal());
			}
		}
		for(Iterator iter = _objResourceEnvRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((ResourceEnvRef) o)._marshalCommentList());
				element.addContent(((ResourceEnvRef) o).marshal());
			}
		}
		if(_objCallbackHandler != null) {
			element.addComment(_objCallbackHandler._marshalCommentList());
			element.addContent(_objCallbackHandler.marshal());
		}
		// Bottom comments go last, after every child, which mirrors how unmarshal collects
		// trailing comments.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	/**
	 * Returns null for a null element. The element's own name is not checked, so any element is
	 * read as an application-client. publicId and systemId stay at their empty defaults.
	 */
	public static ApplicationClient unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		ApplicationClient _objApplicationClient = new ApplicationClient();
		List children;
		String id = null;
		// process element attributes, if any
		if(_objApplicationClient != null) {
			_objApplicationClient.id.setValue(element.getAttribute("id"));
		}
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		// Comments are buffered until the next element arrives and are then handed to the child
		// built from that element. This keeps each comment in front of the same element when
		// marshal() writes it back.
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

				// These are separate ifs, not an else chain, and a name matching none of them is
				// skipped. For single-valued children a later occurrence replaces an earlier one,
				// so two icon elements leave only the second. Repeated children keep document
				// order.
				if(id.equals(Icon._tagName)) {
					Icon x = Icon.unmarshal(element);
					_objApplicationClient.setIcon(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(DisplayName._tagName)) {
					DisplayName x = DisplayName.unmarshal(element);
					_objApplicationClient.setDisplayName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objApplicationClient.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EnvEntry._tagName)) {
					EnvEntry x = EnvEntry.unmarshal(element);
					_objApplicationClient.addEnvEntry(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EjbRef._tagName)) {
					EjbRef x = EjbRef.unmarshal(element);
					_objApplicationClient.addEjbRef(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResourceRef._tagName)) {
					ResourceRef x = ResourceRef.unmarshal(element);
					_objApplicationClient.addResourceRef(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResourceEnvRef._tagName)) {
					ResourceEnvRef x = ResourceEnvRef.unmarshal(element);
					_objApplicationClient.addResourceEnvRef(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(CallbackHandler._tagName)) {
					CallbackHandler x = CallbackHandler.unmarshal(element);
					_objApplicationClient.setCallbackHandler(x);
					x._unmarshalCommentList(commentList);
				}
				// The pending comments are dropped after every element, even one whose name
				// matched nothing above. Comments written before an unrecognized element are
				// therefore discarded rather than carried to the next child.
				commentList = null;
				continue;
			}
		}
		// Only comments after the last element reach this point. They become the bottom comments
		// that marshal() writes after all children. The list is null when there were none.
		_objApplicationClient._unmarshalBottomCommentList(commentList);
		return _objApplicationClient;
	}

	/**
	* Validate this object to verify that it is valid according to the XML schema.
	* @param failImmediately if true, return as soon as an error is found
	*/
	public ErrorList validate (boolean failImmediately) {
		// Children are validated in the same order marshal() writes them. With failImmediately the
		// first child that contributes an error ends the walk.
		ErrorList el = new ErrorList();

		if(_objIcon != null) {
			el.add(_objIcon.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		if(_objDisplayName != null) {
			el.add(_objDisplayName.validate(failImmediately));
		} else {
			// display-name is required
			el.add(new ElementError(this, DisplayName.class));
		}
		// This check runs whether or not display-name was present. With failImmediately, a missing
		// display-name therefore stops validation before description and the lists are examined.
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		for(Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((EnvEntry) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		for(Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((EjbRef) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		for(Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((ResourceRef) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		for(Iterator iter = _objResourceEnvRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((ResourceEnvRef) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		if(_objCallbackHandler != null) {
			el.add(_objCallbackHandler.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}
		// An object with no errors yields null rather than an empty ErrorList, so callers must
		// test for null.
		return el.size() == 0 ? null : el;
	}

	/**
	 * The result mixes single child objects with the internal ArrayLists themselves, which are not
	 * flattened or copied. A list is included only when it has at least one item, so an item here
	 * may be either one child or a whole list of them.
	 */
	public List _getChildren () {
		List unassembledTypes = new ArrayList();

		if(_objIcon != null) {
			unassembledTypes.add(_objIcon);
		}
		if(_objDisplayName != null) {
			unassembledTypes.add(_objDisplayName);
		}
		if(_objDescription != null) {
			unassembledTypes.add(_objDescription);
		}
		if(_objEnvEntry != null && _objEnvEntry.size() > 0) {
			unassembledTypes.add(_objEnvEntry);
		}
		if(_objEjbRef != null && _objEjbRef.size() > 0) {
			unassembledTypes.add(_objEjbRef);
		}
		if(_objResourceRef != null && _objResourceRef.size() > 0) {
			unassembledTypes.add(_objResourceRef);
		}
		if(_objResourceEnvRef != null && _objResourceEnvRef.size() > 0) {
			unassembledTypes.add(_objResourceEnvRef);
		}
		if(_objCallbackHandler != null) {
			unassembledTypes.add(_objCallbackHandler);
		}
		return unassembledTypes;
	}

	/**
	 * marshal() names the root element through this method, so an override changes the written
	 * tag. unmarshal does not compare against it.
	 */
	public String get_TagName() {
		return _tagName;
	}


}
