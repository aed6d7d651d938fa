package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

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
 * Wrapper for the deployment element. It holds three attributes, at most one Documentation and one
 * GlobalConfiguration, and ordered lists of TypeMapping, Chain, Handler, Service and Transport
 * children. Elements stored through the setters and the single-element add methods get this object
 * as parent. Comments found between children are kept with the child that follows and written back
 * before it.
 */
public class Deployment extends XmlObject
{

    /** XML tag that starts this section */
    public static String _tagName = "deployment";

    /** Attribute: name. */
    public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");

    /** Attribute: namespace declaration. */
    public Attribute xmlns_java = new Attribute("xmlns:java", "CDATA", "IMPLIED", "");

    /** Attribute: namespace declaration. */
    public Attribute xmlns = new Attribute("xmlns", "CDATA", "IMPLIED", "");

    protected Documentation _objDocumentation;

    protected GlobalConfiguration _objGlobalConfiguration;

    /**
     * The repeated-child lists are never null. They start empty and are only cleared, changed in
     * place, or replaced by a new ArrayList.
     */
    protected ArrayList _objTypeMapping = new ArrayList();

    protected ArrayList _objChain = new ArrayList();

    protected ArrayList _objHandler = new ArrayList();

    protected ArrayList _objService = new ArrayList();

    protected ArrayList _objTransport = new ArrayList();

    /**
     * The public Id property.
      *
     */
    protected String publicId = "";

    /**
     * The system Id property.
     *
     */
    protected String systemId = "";

    /**
     * Outputter for the root of this document.
     * It is used when the marshalling outputter is not specified.
     *
     */
    protected Outputter _outputter = null;

    /**
     * Default no-param constructor.
     */
    public Deployment() {
    }

    /**
     * @return the name attribute value.
     *
     */
    public String getName() {
        return name.getValue();
    }

    /**
     * @param arg the name attribute value.
     *
     */
    public void setName(String arg) {
        name.setValue(arg);
    }

    /**
     * @return the xmlns:java namespace declaration.
     *
     */
    public String getXmlnsJava() {
        return xmlns_java.getValue();
    }

    /**
     * @param arg the xmlns:java namespace declaration.
     *
     */
    public void setXmlnsJava(String arg) {
        xmlns_java.setValue(arg);
    }

    /**
     * @return the xmlns namespace declaration.
     *
     */
    public String getXmlns() {
        return xmlns.getValue();
    }

    /**
     * @param arg the xmlns namespace declaration.
     *
     */
    public void setXmlns(String arg) {
        xmlns.setValue(arg);
    }

    /**
     * @return the text of the contained Documentation element or null
     * if not present.
     */
    public String getDocumentationText() {
        // Null here means there is no Documentation element at all.
        return (_objDocumentation == null ? null : _objDocumentation.getText());
    }

    /**
     * Sets the text of the contained Documentation.
     * @param text the new text or null to clear out the contained
     * Documentation element
     */
    public void setDocumentationText(String text) {
        // Null removes the Documentation element outright. Any other value reuses an existing
        // element and replaces only its text, or creates one when none is present.
        if (text == null)
            _objDocumentation = null;
        else {
            if (_objDocumentation == null)
                _objDocumentation = new Documentation();

            _objDocumentation.setText(text);
            _objDocumentation._setParent(this);
        }
    }

    /**
     * Get Documentation element.
     *
     * @return Documentation Documentation element
     */
    public Documentation getDocumentation() {
        return (_objDocumentation);
    }

    /**
     * Set Documentation element.
     *
     * @param arg Documentation element
     */
    public void setDocumentation(Documentation arg) {
        _objDocumentation = arg;

        // Null clears the element. A non-null one is stored as given and gets this object as
        // parent.
        if (arg == null)
            return;

        arg._setParent(this);    }

    /**
     * Get GlobalConfiguration element.
     *
     * @return GlobalConfiguration GlobalConfiguration element
     */
    public GlobalConfiguration getGlobalConfiguration() {
        return (_objGlobalConfiguration);
    }

    /**
     * Set GlobalConfiguration element.
     *
     * @param arg GlobalConfiguration element
     */
    public void setGlobalConfiguration(GlobalConfiguration arg) {
        _objGlobalConfiguration = arg;

        if (arg == null)
            return;

        arg._setParent(this);    }

    /**
     * Get all TypeMapping elements.
     *
     * @return TypeMapping[] as Array
     */
    public TypeMapping[] getTypeMapping() {
        // The array is a new one on each call, so changing it does not change this object. The
        // elements in it are the same objects this one holds.
        return ((TypeMapping[])_objTypeMapping.toArray(new TypeMapping[0]));
    }

    /**
     * Set all TypeMapping elements in List.
     *
     * @param objArray TypeMapping elements as Array
     */
    public void setTypeMapping(TypeMapping[] objArray) {
        // A null or zero-length array empties the list. The list itself never becomes null.
        if (objArray == null || objArray.length == 0)
            _objTypeMapping.clear();
        else {
            // The list is replaced, not refilled. A view obtained earlier from getTypeMappingList
            // keeps showing the old contents and no longer follows this object. The null-or-empty
            // branch clears in place instead, and such a view becomes empty. Null array entries
            // are kept in the list but get no parent.
            _objTypeMapping = new ArrayList(Arrays.asList(objArray));
            for (int iX = 0; iX < objArray.length; ++iX) {
                if (objArray[iX] != null)
                    objArray[iX]._setParent(this);
            }
        }
    }

    /**
     * Get an TypeMapping elements in _objTypeMapping.
     *
     * @param index index of the TypeMapping
     * @return TypeMapping 
     */
    public TypeMapping getTypeMapping(int index) {
        return ((TypeMapping)_objTypeMapping.get(index));
    }

    /**
     * Set an TypeMapping elements in List.
     *
     * @param Obj the TypeMapping whose index is indicated
     * @param index index of the TypeMapping
     */
    public void setTypeMapping(int index, TypeMapping Obj) {
        // A null element removes the entry at index instead of storing null, so later entries
        // shift down by one. With three entries, setTypeMapping(1, null) leaves two, and the old
        // index 2 becomes 1. An index out of range throws IndexOutOfBoundsException in both
        // branches.
        if (Obj == null)
            removeTypeMapping(index);
        else {
            _objTypeMapping.set(index, Obj);
            Obj._setParent(this);
        }
    }

    /**
     * Get size of List in _objTypeMapping.
     * @return int number of elements
     */
    public int getTypeMappingCount() {
        return _objTypeMapping.size();
    }

    /**
     * Tests whether this object contains any of
     * the TypeMappings.
     * @return true if there is no TypeMapping
     */
    public boolean isNoTypeMapping() {
        return _objTypeMapping.size() == 0;
    }

    /**
     * Get all TypeMapping elements in List.
     *
     * @return List _objTypeMapping
     */
    public List getTypeMappingList() {
        // The returned view cannot be modified through itself. It still follows later add, remove
        // and clear calls on this object, until setTypeMapping(array) installs a new list.
        return Collections.unmodifiableList(_objTypeMapping);
    }

    /**
     * Add TypeMapping element.
     *
     * @param Obj element
     * @return boolean
     */
    public boolean addTypeMapping(TypeMapping Obj) {
        // A null element is refused: the method returns false and the list is unchanged.
        if (Obj == null) // should be nonnull
            return false;
        Obj._setParent(this);
        return _objTypeMapping.add(Obj);
    }

    /**
     * Add TypeMapping elements.
     *
     * @param cObj Collection containing TypeMapping elements
     * @return boolean
     */
    public boolean addTypeMapping(Collection cObj) {
        if (cObj== null) // should be nonnull
            return false;
        Iterator i = cObj.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Every element of the collection is added, including nulls and objects of other
            // types, but only non-null XmlObjects get this object as parent. The collection must
            // hold only TypeMapping objects. Otherwise getTypeMapping() throws
            // ArrayStoreException, and getTypeMapping(int) and marshal() throw ClassCastException
            // when they reach the stray entry.
            if (obj== null || !(obj instanceof XmlObject))
                continue;
            ((XmlObject)obj)._setParent(this);
        }
        return _objTypeMapping.addAll(cObj);
    }

    /**
     * Remove TypeMapping element.
     *
     * @param index specifies which TypeMapping
     * @return TypeMapping removed
     */
    public TypeMapping removeTypeMapping(int index) {
        return (TypeMapping)_objTypeMapping.remove(index);
    }

    /**
     * Remove TypeMapping element.
     *
     * @param Obj specifies some TypeMapping
     * @return boolean
     */
    public boolean removeTypeMapping(TypeMapping Obj) {
        // Matches by equals and removes only the first match. Neither remove method resets the
        // removed element's parent.
        return _objTypeMapping.remove(Obj);
    }

    /**
     * Clear TypeMapping list.
     */
    public void clearTypeMappingList() {
        _objTypeMapping.clear();
    }

    /**
     * Get all Chain elements.
     *
     * @return Chain[] as Array
     */
    public Chain[] getChain() {
        return ((Chain[])_objChain.toArray(new Chain[0]));
    }

    /**
     * Set all Chain elements in List.
     *
     * @param objArray Chain elements as Array
     */
    public void setChain(Chain[] objArray) {
        if (objArray == null || objArray.length == 0)
            _objChain.clear();
        else {
            // Same rules as setTypeMapping(array): a new list is installed, earlier views keep the
            // old one, and null entries are kept without a parent.
            _objChain = new ArrayList(Arrays.asList(objArray));
            for (int iX = 0; iX < objArray.length; ++iX) {
                if (objArray[iX] != null)
                    objArray[iX]._setParent(this);
            }
        }
    }

    /**
     * Get an Chain elements in _objChain.
     *
     * @param index index of the Chain
     * @return Chain 
     */
    public Chain getChain(int index) {
        return ((Chain)_objChain.get(index));
    }

    /**
     * Set an Chain elements in List.
     *
     * @param Obj the Chain whose index is indicated
     * @param index index of the Chain
     */
    public void setChain(int index, Chain Obj) {
        // As in setTypeMapping(int, TypeMapping), null removes the entry and shifts later indexes
        // down by one.
        if (Obj == null)
            removeChain(index);
        else {
            _objChain.set(index, Obj);
            Obj._setParent(this);
        }
    }

    /**
     * Get size of List in _objChain.
     * @return int number of elements
     */
    public int getChainCount() {
        return _objChain.size();
    }

    /**
     * Tests whether this object contains any of
     * the Chains.
     * @return true if there is no Chain
     */
    public boolean isNoChain() {
        return _objChain.size() == 0;
    }

    /**
     * Get all Chain elements in List.
     *
     * @return List _objChain
     */
    public List getChainList() {
        return Collections.unmodifiableList(_objChain);
    }

    /**
     * Add Chain element.
     *
     * @param Obj element
     * @return boolean
     */
    public boolean addChain(Chain Obj) {
        if (Obj == null) // should be nonnull
            return false;
        Obj._setParent(this);
        return _objChain.add(Obj);
    }

    /**
     * Add Chain elements.
     *
     * @param cObj Collection containing Chain elements
     * @return boolean
     */
    public boolean addChain(Collection cObj) {
        if (cObj== null) // should be nonnull
            return false;
        Iterator i = cObj.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Same rule as addTypeMapping(Collection): everything is added, and the collection
            // must hold only Chain objects.
            if (obj== null || !(obj instanceof XmlObject))
                continue;
            ((XmlObject)obj)._setParent(this);
        }
        return _objChain.addAll(cObj);
    }

    /**
     * Remove Chain element.
     *
     * @param index specifies which Chain
     * @return Chain removed
     */
    public Chain removeChain(int index) {
        return (Chain)_objChain.remove(index);
    }

    /**
     * Remove Chain element.
     *
     * @param Obj specifies some Chain
     * @return boolean
     */
    public boolean removeChain(Chain Obj) {
        return _objChain.remove(Obj);
    }

    /**
     * Clear Chain list.
     */
    public void clearChainList() {
        _objChain.clear();
    }

    /**
     * Get all Handler elements.
     *
     * @return Handler[] as Array
     */
    public Handler[] getHandler() {
        return ((Handler[])_objHandler.toArray(new Handler[0]));
    }

    /**
     * Set all Handler elements in List.
     *
     * @param objArray Handler elements as Array
     */
    public void setHandler(Handler[] objArray) {
        if (objArray == null || objArray.length == 0)
            _objHandler.clear();
        else {
            // Same rules as setTypeMapping(array): a new list is installed, earlier views keep the
            // old one, and null entries are kept without a parent.
            _objHandler = new ArrayList(Arrays.asList(objArray));
            for (int iX = 0; iX < objArray.length; ++iX) {
                if (objArray[iX] != null)
                    objArray[iX]._setParent(this);
            }
        }
    }

    /**
     * Get an Handler elements in _objHandler.
     *
     * @param index index of the Handler
     * @return Handler 
     */
    public Handler getHandler(int index) {
        return ((Handler)_objHandler.get(index));
    }

    /**
     * Set an Handler elements in List.
     *
     * @param Obj the Handler whose index is indicated
     * @param index index of the Handler
     */
    public void setHandler(int index, Handler Obj) {
        // As in setTypeMapping(int, TypeMapping), null removes the entry and shifts later indexes
        // down by one.
        if (Obj == null)
            removeHandler(index);
        else {
            _objHandler.set(index, Obj);
            Obj._setParent(this);
        }
    }

    /**
     * Get size of List in _objHandler.
     * @return int number of elements
     */
    public int getHandlerCount() {
        return _objHandler.size();
    }

    /**
     * Tests whether this object contains any of
     * the Handlers.
     * @return true if there is no Handler
     */
    public boolean isNoHandler() {
        return _objHandler.size() == 0;
    }

    /**
     * Get all Handler elements in List.
     *
     * @return List _objHandler
     */
    public List getHandlerList() {
        return Collections.unmodifiableList(_objHandler);
    }

    /**
     * Add Handler element.
     *
     * @param Obj element
     * @return boolean
     */
    public boolean addHandler(Handler Obj) {
        if (Obj == null) // should be nonnull
            return false;
        Obj._setParent(this);
        return _objHandler.add(Obj);
    }

    /**
     * Add Handler elements.
     *
     * @param cObj Collection containing Handler elements
     * @return boolean
     */
    public boolean addHandler(Collection cObj) {
        if (cObj== null) // should be nonnull
            return false;
        Iterator i = cObj.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Same rule as addTypeMapping(Collection): everything is added, and the collection
            // must hold only Handler objects.
            if (obj== null || !(obj instanceof XmlObject))
                continue;
            ((XmlObject)obj)._setParent(this);
        }
        return _objHandler.addAll(cObj);
    }

    /**
     * Remove Handler element.
     *
     * @param index specifies which Handler
     * @return Handler removed
     */
    public Handler removeHandler(int index) {
        return (Handler)_objHandler.remove(index);
    }

    /**
     * Remove Handler element.
     *
     * @param Obj specifies some Handler
     * @return boolean
     */
    public boolean removeHandler(Handler Obj) {
        return _objHandler.remove(Obj);
    }

    /**
     * Clear Handler list.
     */
    public void clearHandlerList() {
        _objHandler.clear();
    }

    /**
     * Get all Service elements.
     *
     * @return Service[] as Array
     */
    public Service[] getService() {
        return ((Service[])_objService.toArray(new Service[0]));
    }

    /**
     * Set all Service elements in List.
     *
     * @param objArray Service elements as Array
     */
    public void setService(Service[] objArray) {
        if (objArray == null || objArray.length == 0)
            _objService.clear();
        else {
            // Same rules as setTypeMapping(array): a new list is installed, earlier views keep the
            // old one, and null entries are kept without a parent.
            _objService = new ArrayList(Arrays.asList(objArray));
            for (int iX = 0; iX < objArray.length; ++iX) {
                if (objArray[iX] != null)
                    objArray[iX]._setParent(this);
            }
        }
    }

    /**
     * Get an Service elements in _objService.
     *
     * @param index index of the Service
     * @return Service 
     */
    public Service getService(int index) {
        return ((Service)_objService.get(index));
    }

    /**
     * Set an Service elements in List.
     *
     * @param Obj the Service whose index is indicated
     * @param index index of the Service
     */
    public void setService(int index, Service Obj) {
        // As in setTypeMapping(int, TypeMapping), null removes the entry and shifts later indexes
        // down by one.
        if (Obj == null)
            removeService(index);
        else {
            _objService.set(index, Obj);
            Obj._setParent(this);
        }
    }

    /**
     * Get size of List in _objService.
     * @return int number of elements
     */
    public int getServiceCount() {
        return _objService.size();
    }

    /**
     * Tests whether this object contains any of
     * the Services.
     * @return true if there is no Service
     */
    public boolean isNoService() {
        return _objService.size() == 0;
    }

    /**
     * Get all Service elements in List.
     *
     * @return List _objService
     */
    public List getServiceList() {
        return Collections.unmodifiableList(_objService);
    }

    /**
     * Add Service element.
     *
     * @param Obj element
     * @return boolean
     */
    public boolean addService(Service Obj) {
        if (Obj == null) // should be nonnull
            return false;
        Obj._setParent(this);
        return _objService.add(Obj);
    }

    /**
     * Add Service elements.
     *
     * @param cObj Collection containing Service elements
     * @return boolean
     */
    public boolean addService(Collection cObj) {
        if (cObj== null) // should be nonnull
            return false;
        Iterator i = cObj.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Same rule as addTypeMapping(Collection): everything is added, and the collection
            // must hold only Service objects.
            if (obj== null || !(obj instanceof XmlObject))
                continue;
            ((XmlObject)obj)._setParent(this);
        }
        return _objService.addAll(cObj);
    }

    /**
     * Remove Service element.
     *
     * @param index specifies which Service
     * @return Service removed
     */
    public Service removeService(int index) {
        return (Service)_objService.remove(index);
    }

    /**
     * Remove Service element.
     *
     * @param Obj specifies some Service
     * @return boolean
     */
    public boolean removeService(Service Obj) {
        return _objService.remove(Obj);
    }

    /**
     * Clear Service list.
     */
    public void clearServiceList() {
        _objService.clear();
    }

    /**
     * Get all Transport elements.
     *
     * @return Transport[] as Array
     */
    public Transport[] getTransport() {
        return ((Transport[])_objTransport.toArray(new Transport[0]));
    }

    /**
     * Set all Transport elements in List.
     *
     * @param objArray Transport elements as Array
     */
    public void setTransport(Transport[] objArray) {
        if (objArray == null || objArray.length == 0)
            _objTransport.clear();
        else {
            // Same rules as setTypeMapping(array): a new list is installed, earlier views keep the
            // old one, and null entries are kept without a parent.
            _objTransport = new ArrayList(Arrays.asList(objArray));
            for (int iX = 0; iX < objArray.length; ++iX) {
                if (objArray[iX] != null)
                    objArray[iX]._setParent(this);
            }
        }
    }

    /**
     * Get an Transport elements in _objTransport.
     *
     * @param index index of the Transport
     * @return Transport 
     */
    public Transport getTransport(int index) {
        return ((Transport)_objTransport.get(index));
    }

    /**
     * Set an Transport elements in List.
     *
     * @param Obj the Transport whose index is indicated
     * @param index index of the Transport
     */
    public void setTransport(int index, Transport Obj) {
        // As in setTypeMapping(int, TypeMapping), null removes the entry and shifts later indexes
        // down by one.
        if (Obj == null)
            removeTransport(index);
        else {
            _objTransport.set(index, Obj);
            Obj._setParent(this);
        }
    }

    /**
     * Get size of List in _objTransport.
     * @return int number of elements
     */
    public int getTransportCount() {
        return _objTransport.size();
    }

    /**
     * Tests whether this object contains any of
     * the Transports.
     * @return true if there is no Transport
     */
    public boolean isNoTransport() {
        return _objTransport.size() == 0;
    }

    /**
     * Get all Transport elements in List.
     *
     * @return List _objTransport
     */
    public List getTransportList() {
        return Collections.unmodifiableList(_objTransport);
    }

    /**
     * Add Transport element.
     *
     * @param Obj element
     * @return boolean
     */
    public boolean addTransport(Transport Obj) {
        if (Obj == null) // should be nonnull
            return false;
        Obj._setParent(this);
        return _objTransport.add(Obj);
    }

    /**
     * Add Transport elements.
     *
     * @param cObj Collection containing Transport elements
     * @return boolean
     */
    public boolean addTransport(Collection cObj) {
        if (cObj== null) // should be nonnull
            return false;
        Iterator i = cObj.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Same rule as addTypeMapping(Collection): everything is added, and the collection
            // must hold only Transport objects.
            if (obj== null || !(obj instanceof XmlObject))
                continue;
            ((XmlObject)obj)._setParent(this);
        }
        return _objTransport.addAll(cObj);
    }

    /**
     * Remove Transport element.
     *
     * @param index specifies which Transport
     * @return Transport removed
     */
    public Transport removeTransport(int index) {
        return (Transport)_objTransport.remove(index);
    }

    /**
     * Remove Transport element.
     *
     * @param Obj specifies some Transport
     * @return boolean
     */
    public boolean removeTransport(Transport Obj) {
        return _objTransport.remove(Obj);
    }

    /**
     * Clear Transport list.
     */
    public void clearTransportList() {
        _objTransport.clear();
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified output stream.
     * <p>
     *
     * @param os The output stream to which the XML should be written.
     * @exception IOException Thrown by the output stream.
     */
    public void marshal(OutputStream os) throws IOException {
            // Uses the stored outputter. It is null unless set through _setOutputter or one of the
            // _set formatting methods. The overloads that take indent or encoding build a new
            // Outputter on each call and ignore the stored one.
            XmlUtil.writeDocument(os, marshal(), getPublicId(), getSystemId(),_outputter);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified output stream.
     * <p>
     *
     * @param os The output stream to which the XML should be written.
     * @param indent indent string
     * @exception IOException Thrown by the output stream.
     */
    public void marshal(OutputStream os, String indent) throws IOException {
        XmlUtil.writeDocument(os, marshal(), getPublicId(), getSystemId(), new Outputter(indent));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified output stream.
     * <p>
     *
     * @param os The output stream to which the XML should be written.
     * @param indent indent string
     * @param encoding encoding string
     * @exception IOException Thrown by the output stream.
     */
    public void marshal(OutputStream os, String indent, String encoding) throws IOException {
        XmlUtil.writeDocument(os, marshal(), getPublicId(), getSystemId(), new Outputter(indent, encoding));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified output stream.
     * <p>
     *
     * @param os The output stream to which the XML should be written.
     * @param indent indent string
     * @param newlines newlines boolean
     * @param encoding encoding string
     * @param printEncoding printEncoding boolean
     * @param printXMLDeclaration printXMLDeclaration boolean
     * @exception IOException Thrown by the output stream.
     */
    public void marshal(OutputStream os, String indent, boolean newlines, String encoding, boolean printEncoding, boolean printXMLDeclaration) throws IOException {
        XmlUtil.writeDocument(os, marshal(), getPublicId(), getSystemId(), new Outputter(indent, newlines, encoding, printEncoding, printXMLDeclaration));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified output stream.
     * <p>
     *
     * @param os The output stream to which the XML should be written.
     * @param ol Outputter instance.
     * @exception IOException Thrown by the output stream.
     */
    public void marshal(OutputStream os, Outputter ol) throws IOException {
            XmlUtil.writeDocument(os, marshal(), getPublicId(), getSystemId(),ol);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The name of the file to which the XML should be written.
     * @exception IOException Thrown if there is an error writing the file
     */
    public void marshal(String fname) throws IOException {
            XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(),_outputter);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The name of the file to which the XML should be written.
     * @param indent indent string
     * @exception IOException Thrown if there is an error writing the file
     */
    public void marshal(String fname, String indent) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The name of the file to which the XML should be written.
     * @param indent indent string
     * @param encoding encoding string
     * @exception IOException Thrown if there is an error writing the file
     */
    public void marshal(String fname, String indent, String encoding) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent, encoding));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The name of the file to which the XML should be written.
     * @param indent indent string
     * @param newlines newlines boolean
     * @param encoding encoding string
     * @param printEncoding printEncoding boolean
     * @param printXMLDeclaration printXMLDeclaration boolean
     * @exception IOException Thrown if there is an error writing the file
     */
    public void marshal(String fname, String indent, boolean newlines, String encoding, boolean printEncoding, boolean printXMLDeclaration) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent, newlines, encoding, printEncoding, printXMLDeclaration));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The name of the file to which the XML should be written.
     * @param ol Outputter instance.
     * @exception IOException Thrown if there is an error writing the file
     */
    public void marshal(String fname, Outputter ol) throws IOException {
            XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(),ol);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified File.
     * <p>
     *
     * @param fname The File where the XML should be written.
     * @exception IOException Thrown if there is an error writing to the File
     */
    public void marshal(File fname) throws IOException {
            XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(),_outputter);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The File where the XML should be written.
     * @param indent indent string
     * @exception IOException Thrown if there is an error writing to the File
     */
    public void marshal(File fname, String indent) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The File where the XML should be written.
     * @param indent indent string
     * @param encoding encoding string
     * @exception IOException Thrown if there is an error writing to the File
     */
    public void marshal(File fname, String indent, String encoding) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent, encoding));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified filename.
     * <p>
     *
     * @param fname The File where the XML should be written.
     * @param indent indent string
     * @param newlines newlines boolean
     * @param encoding encoding string
     * @param printEncoding printEncoding boolean
     * @param printXMLDeclaration printXMLDeclaration boolean
     * @exception IOException Thrown if there is an error writing to the File
     */
    public void marshal(File fname, String indent, boolean newlines, String encoding, boolean printEncoding, boolean printXMLDeclaration) throws IOException {
        XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(), new Outputter(indent, newlines, encoding, printEncoding, printXMLDeclaration));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified File.
     * <p>
     *
     * @param fname The File where the XML should be written.
     * @param ol Outputter instance.
     * @exception IOException Thrown if there is an error writing to the File
     */
    public void marshal(File fname, Outputter ol) throws IOException {
            XmlUtil.writeDocument(fname, marshal(), getPublicId(), getSystemId(),ol);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified stream.
     * <p>
     *
     * @param writer The Writer to which the XML should be written.
     * @exception IOException Thrown if there is an error writing to the Writer
     */
    public void marshal(Writer writer) throws IOException {
            XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(),_outputter);
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified Writer.
     * <p>
     *
     * @param writer The Writer where the XML should be written.
     * @param indent indent string
     * @exception IOException Thrown if there is an error writing to the Writer
     */
    public void marshal(Writer writer, String indent) throws IOException {
        XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(indent));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified Writer.
     * <p>
     *
     * @param writer The Writer where the XML should be written.
     * @param indent indent string
     * @param encoding encoding string
     * @exception IOException Thrown if there is an error writing to the Writer
     */
    public void marshal(Writer writer, String indent, String encoding) throws IOException {
        XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(indent, encoding));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified Writer.
     * <p>
     *
     * @param writer The Writer where the XML should be written.
     * @param indent indent string
     * @param newlines newlines boolean
     * @param encoding encoding string
     * @param printEncoding printEncoding boolean
     * @param printXMLDeclaration printXMLDeclaration boolean
     * @exception IOException Thrown if there is an error writing to the Writer
     */
    public void marshal(Writer writer, String indent, boolean newlines, String encoding, boolean printEncoding, boolean printXMLDeclaration) throws IOException {
        XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), new Outputter(indent, newlines, encoding, printEncoding, printXMLDeclaration));
    }

    /**
     * Marshal the fields of this object into an XML stream which
     * is written to the specified Writer.
     * <p>
     *
     * @param writer The Writer where the XML should be written.
     * @param ol Outputter instance.
     * @exception IOException Thrown if there is an error writing to the Writer
     */
    public void marshal(Writer writer, Outputter ol) throws IOException {
            XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(),ol);
    }

    /**
     * Unmarshal the specified stream to create a Java wrapper object.
     * @param in The input stream to parse
     * @param validate true to validate XML.  If errorHandler is null
        * validation errors will throw exceptions.  If errorHandler is supplied
        * then it will be called for validity errors and warnings.
     * @param resolver to be notified during parsing.
     * @param dtdHandler to be notified during parsing.
     * @param errorHandler the error handler that will be notified of
     * errors and is capable of handling them.  If null then errors will
     * throw SAXException
     * @return the wrapper object for the xml data in the stream
     */
    public static Deployment unmarshal(InputStream in,
                        String inputName,
                        boolean validate,
                        EntityResolver resolver,
                        DTDHandler dtdHandler,
                        ErrorHandler errorHandler) {
                Deployment obj = null;
                // Parsing is done by XmlUtil.getDocRootElement. This method only converts the root
                // it returns, and returns null when that root is null. The other static overloads
                // follow the same pattern.
                obj = unmarshal(XmlUtil.getDocRootElement(in,inputName,validate,resolver,dtdHandler,errorHandler));
                return obj;
    }

    /**
     * Unmarshal the specified stream to create a Java wrapper object.
     * @param in The input stream to parse
     * @param validate true to validate XML.
        * Validation errors will throw exceptions.
     * @return the wrapper object for the xml data in the stream
     * @exception DOMAdapterNotFoundException if no parsers could be found
     * on the classpath.
     */
    public static Deployment unmarshal(InputStream in, String inputName, boolean validate) throws DOMAdapterNotFoundException {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(in,inputName,validate));
        return obj;
    }

    /**
     * Unmarshal the specified stream to create a Java wrapper object.
     * @param in The input stream to parse
     * @return the wrapper object for the xml data in the stream
     */
    public static Deployment unmarshal(InputStream in) {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(in));
        return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param file The file to parse
     * @param validate true to validate XML.  If errorHandler is null
        * validation errors will throw exceptions.  If errorHandler is supplied
        * then it will be called for validity errors and warnings.
     * @param resolver to be notified during parsing.
     * @param dtdHandler to be notified during parsing.
     * @param errorHandler the error handler that will be notified of
     * errors and is capable of handling them.  If null then errors will
     * throw SAXException
     * @return the wrapper object for the xml data in the file
     */
    public static Deployment unmarshal(File file,
                        String inputName,
                        boolean validate,
                        EntityResolver resolver,
                        DTDHandler dtdHandler,
                        ErrorHandler errorHandler) {
                Deployment obj = null;
                obj = unmarshal(XmlUtil.getDocRootElement(file,inputName,validate,resolver,dtdHandler,errorHandler));
                return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param file The file to parse
     * @param validate true to validate XML.
        * Validation errors will throw exceptions.
     * @return the wrapper object for the xml data in the file
     * @exception DOMAdapterNotFoundException if no parsers could be found
     * on the classpath.
     */
    public static Deployment unmarshal(File file, String inputName, boolean validate) throws DOMAdapterNotFoundException {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(file,inputName,validate));
        return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param file The file to parse
     * @return the wrapper object for the xml data in the file
     */
    public static Deployment unmarshal(File file) {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(file));
        return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param fileName The file to parse
     * @param validate true to validate XML.  If errorHandler is null
        * validation errors will throw exceptions.  If errorHandler is supplied
        * then it will be called for validity errors and warnings.
     * @param resolver to be notified during parsing.
     * @param dtdHandler to be notified during parsing.
     * @param errorHandler the error handler that will be notified of
     * errors and is capable of handling them.  If null then errors will
     * throw SAXException
     * @return the wrapper object for the xml data in the file
     */
    public static Deployment unmarshal(String fileName,
                        String inputName,
                        boolean validate,
                        EntityResolver resolver,
                        DTDHandler dtdHandler,
                        ErrorHandler errorHandler) {
                Deployment obj = null;
                obj = unmarshal(XmlUtil.getDocRootElement(fileName,inputName,validate,resolver,dtdHandler,errorHandler));
                return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param fileName The file to parse
     * @param validate true to validate XML.
        * Validation errors will throw exceptions.
     * @return the wrapper object for the xml data in the file
     * @exception DOMAdapterNotFoundException if no parsers could be found
     * on the classpath.
     */
    public static Deployment unmarshal(String fileName, String inputName, boolean validate) throws DOMAdapterNotFoundException {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(fileName,inputName,validate));
        return obj;
    }

    /**
     * Unmarshal the specified file to create a Java wrapper object.
     * @param fileName The file to parse
     * @return the wrapper object for the xml data in the file
     */
    public static Deployment unmarshal(String fileName) {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(fileName));
        return obj;
    }

    /**
     * Unmarshal the specified url to create a Java wrapper object.
     * @param url The url to parse
     * @param validate true to validate XML.  If errorHandler is null
        * validation errors will throw exceptions.  If errorHandler is supplied
        * then it will be called for validity errors and warnings.
     * @param resolver to be notified during parsing.
     * @param dtdHandler to be notified during parsing.
     * @param errorHandler the error handler that will be notified of
     * errors and is capable of handling them.  If null then errors will
     * throw SAXException
     * @return the wrapper object for the xml data at the specified url
     */
    public static Deployment unmarshal(URL url,
                        String inputName,
                        boolean validate,
                        EntityResolver resolver,
                        DTDHandler dtdHandler,
                        ErrorHandler errorHandler) {
                Deployment obj = null;
                obj = unmarshal(XmlUtil.getDocRootElement(url,inputName,validate,resolver,dtdHandler,errorHandler));
                return obj;
    }

    /**
     * Unmarshal the specified url to create a Java wrapper object.
     * @param url The url to parse
     * @param validate true to validate XML.
        * Exceptions will be thrown for validation errors.
     * @return the wrapper object for the xml data at the specified url
     * @exception DOMAdapterNotFoundException if no parsers could be found
     * on the classpath.
     */
    public static Deployment unmarshal(URL url, String inputName, boolean validate) throws DOMAdapterNotFoundException {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(url,inputName,validate));
        return obj;
    }

    /**
     * Unmarshal the specified url to create a Java wrapper object.
     * @param url The url to parse
     * @return the wrapper object for the xml data at the specified url
     */
    public static Deployment unmarshal(URL url) {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(url));
        return obj;
    }

    /**
     * Unmarshal the specified stream to create a Java wrapper object.
     * @param reader The input stream to parse
     * @param validate true to validate XML.  If errorHandler is null
        * validation errors will throw exceptions.  If errorHandler is supplied
        * then it will be called for validity errors and warnings.
     * @param resolver to be notified during parsing.
     * @param dtdHandler to be notified during parsing.
     * @param errorHandler the error handler that will be notified of
     * errors and is capable of handling them.  If null then errors will
     * throw SAXException
     * @return the wrapper object for the xml data in the stream
     */
    public static Deployment unmarshal(Reader reader,
                        String inputName,
                        boolean validate,
                        EntityResolver resolver,
                        DTDHandler dtdHandler,
                        ErrorHandler errorHandler) {
                Deployment obj = null;
                obj = unmarshal(XmlUtil.getDocRootElement(reader,inputName,validate,resolver,dtdHandler,errorHandler));
                return obj;
    }

    /**
     * Unmarshal the specified stream to create a Java wrapper object.
     * @param reader The input stream to parse
     * @return the wrapper object for the xml data in the stream
     */
    public static Deployment unmarshal(Reader reader) {
        Deployment obj = null;
        obj = unmarshal(XmlUtil.getDocRootElement(reader));
        return obj;
    }

    /**
     * Set Outputter object that will be used when this objects
     * markup is extracted via marshal(os).
     *
     * @param ol Outputter object.
     */
    public void _setOutputter(Outputter ol) {
        // Replacing the outputter discards settings made earlier through _setIndent and the other
        // _set methods. Passing null returns to the unset state.
        _outputter = ol;
    }

    /**
     * Get Outputter object that will be used when this objects
     * markup is extracted via marshal(os).
     *
     * @return Outputter object.
     */
    public Outputter _getOutputter() {
        return (_outputter);
    }

    /**
     * Set indent string.
     * <p>
     *
     * @param indent String.
     */
    public void _setIndent(String indent) {
        // The outputter is created on first use, so successive _set calls accumulate on one
        // instance. If the instance came from _setOutputter, that caller's object is changed as
        // well. Only the marshal overloads without formatting arguments read it.
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setIndent(indent);
    }

    /**
     * Set indent size.
     * <p>
     *
     * @param indentSize indent size.
     */
    public void _setIndentSize(int indentSize) {
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setIndentSize(indentSize);
    }

    /**
     * Set newlines boolean.
     * <p>
     *
     * @param newlines Boolean.
     */
    public void _setNewlines(boolean newlines) {
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setNewlines(newlines);
    }

    /**
     * Set encoding string.
     * <p>
     *
     * @param encoding  String.
     */
    public void _setEncoding(String encoding) {
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setEncoding(encoding);
    }

    /**
     * Set printEncoding boolean value.
     * <p>
     *
     * @param printEncoding Boolean.
     */
    public void _setPrintEncoding(boolean printEncoding) {
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setPrintEncoding(printEncoding);
    }

    /**
     * Set printXMLDeclaration boolean value.
     * <p>
     *
     * @param printXMLDeclaration Boolean.
     */
    public void _setPrintXMLDeclaration(boolean printXMLDeclaration) {
        if (_outputter == null) _outputter = new Outputter();
        _outputter.setPrintXMLDeclaration(printXMLDeclaration);
    }

  /**
   * Reference to the public Id of the source document.
   *
   * @return The publicId value
   */
    public String getPublicId() {
        // Both ids are passed to writeDocument on every marshal. Unmarshalling does not fill them
        // from the source, so an object read from XML keeps the initial values until they are set
        // here.
        return publicId;
  }

  /**
     * Assign the value of the public Id.
     *
     * @param newPublicId The new publicId value
     */
    public void setPublicId(String newPublicId) {
        publicId = newPublicId;
    }

    /**
     * Reference to the system Id of the source document.
     *
     * @return The systemId value
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Assign the value of the system Id.
     *
     * @param newSystemId The new systemId value
     */
    public void setSystemId(String newSystemId) {
        systemId = newSystemId;
    }

    /** marshal object to XML
     * @return Element
     */
    public Element marshal() {
        // The output order is fixed: Documentation, GlobalConfiguration, then all TypeMappings,
        // Chains, Handlers, Services and Transports. Input that places a handler between two
        // services is written back with both services after the handler, each still preceded by
        // its own comments.
        Element i_parent = new Element(get_TagName());
        i_parent.addAttribute(name.marshal());
        i_parent.addAttribute(xmlns_java.marshal());
        i_parent.addAttribute(xmlns.marshal());
        if (_objDocumentation != null) {     i_parent.addComment(_objDocumentation._marshalCommentList());
         i_parent.addContent(_objDocumentation.marshal());
        }
        if (_objGlobalConfiguration != null) {     i_parent.addComment(_objGlobalConfiguration._marshalCommentList());
         i_parent.addContent(_objGlobalConfiguration.marshal());
        }
        Iterator it = _objTypeMapping.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Null entries can reach the lists through the array setters and the Collection add
            // methods. They are skipped here and in validate().
            if (obj == null) continue;
            // An entry that is not a TypeMapping, which only addTypeMapping(Collection) can
            // insert, fails here with ClassCastException.
            TypeMapping xxx = (TypeMapping) obj;
            i_parent.addComment(xxx._marshalCommentList());
            i_parent.addContent(xxx.marshal());
        }
        it = _objChain.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj == null) continue;
            Chain xxx = (Chain) obj;
            i_parent.addComment(xxx._marshalCommentList());
            i_parent.addContent(xxx.marshal());
        }
        it = _objHandler.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj == null) continue;
            Handler xxx = (Handler) obj;
            i_parent.addComment(xxx._marshalCommentList());
            i_parent.addContent(xxx.marshal());
        }
        it = _objService.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj == null) continue;
            Service xxx = (Service) obj;
            i_parent.addComment(xxx._marshalCommentList());
            i_parent.addContent(xxx.marshal());
        }
        it = _objTransport.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj == null) continue;
            Transport xxx = (Transport) obj;
            i_parent.addComment(xxx._marshalCommentList());
            i_parent.addContent(xxx.marshal());
        }
        // Bottom comments go after the last child, matching where unmarshal collected them.
        i_parent.addComment(_marshalBottomCommentList());
        return i_parent;
    }

    /** unmarshal XML to object
     * @param i_parent Element
     * @return Deployment
     */
    public static Deployment unmarshal(Element i_parent) {
        // A null root gives a null result, so every static unmarshal overload returns null when
        // the parser yields no root. The root's own tag name is never compared with _tagName, so
        // any element is read as a Deployment. Child elements whose names match none of the known
        // tags are ignored.
        if (i_parent == null) {
            return null;
        }
        Deployment i_obj = new Deployment();
        if (i_obj != null) {
            i_obj.name.setValue(i_parent.getAttribute("name"));
            i_obj.xmlns_java.setValue(i_parent.getAttribute("xmlns:java"));
            i_obj.xmlns.setValue(i_parent.getAttribute("xmlns"));
        }
        ArrayList commentListBuf = null;
        // Children are read in document order. Comments are buffered until the next element and
        // then handed to that element, so each comment stays attached to the child it came before.
        // Children that are neither comments nor elements, such as text, are skipped and leave the
        // buffer untouched.
        Iterator i_children = i_parent.getChildObjects().iterator();
        while (i_children.hasNext()) {
            Object i_obj2 = i_children.next();
            if (i_obj2 instanceof Comment) {
                if (commentListBuf == null) commentListBuf = new ArrayList(2);
                commentListBuf.add(i_obj2);
            }
            else if (i_obj2 instanceof Element) {
                Element i_child1 = (Element) i_obj2;
                String i_childName = i_child1.getName();
                if (i_childName.equals(Documentation._tagName)) {
                    Documentation i_childObj = (Documentation.unmarshal(i_child1));
                    // setDocumentation replaces rather than appends, so when Documentation appears
                    // more than once, the last one wins. The same holds for GlobalConfiguration.
                    // The repeated kinds below are appended in document order.
                    i_obj.setDocumentation(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(GlobalConfiguration._tagName)) {
                    GlobalConfiguration i_childObj = (GlobalConfiguration.unmarshal(i_child1));
                    i_obj.setGlobalConfiguration(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(TypeMapping._tagName)) {
                    TypeMapping i_childObj = (TypeMapping.unmarshal(i_child1));
                    i_obj.addTypeMapping(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(Chain._tagName)) {
                    Chain i_childObj = (Chain.unmarshal(i_child1));
                    i_obj.addChain(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(Handler._tagName)) {
                    Handler i_childObj = (Handler.unmarshal(i_child1));
                    i_obj.addHandler(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(Service._tagName)) {
                    Service i_childObj = (Service.unmarshal(i_child1));
                    i_obj.addService(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                if (i_childName.equals(Transport._tagName)) {
                    Transport i_childObj = (Transport.unmarshal(i_child1));
                    i_obj.addTransport(i_childObj);
                    i_childObj._unmarshalCommentList(commentListBuf);
                }
                // The buffer is reset after every element, whether or not its name was recognised.
                // Comments before an element with an unknown name are dropped along with that
                // element. When no comments came before it, the next child receives null from
                // _unmarshalCommentList's point of view.
                commentListBuf = null;
            }
        }
        // Anything still buffered here came after the last element. It becomes the bottom comment
        // list, which marshal() writes after all children. It is null when the last child was an
        // element.
        i_obj._unmarshalBottomCommentList(commentListBuf);
        return i_obj;
    }

    /** validate the contained elements of this object.
     * @param shortCircuit true if purely boolean result is sufficient
     * @return ErrorList null if no errors, else list of errors
     */
    public ErrorList validate(boolean shortCircuit) {
        // Children are checked in the same fixed order that marshal() writes them. With
        // shortCircuit, the method returns as soon as the error list is non-empty, so later
        // children go unchecked. Without it, every non-null child is checked.
        ErrorList i_retErrors = new ErrorList();
        if (_objDocumentation != null) {
            i_retErrors.add(_objDocumentation.validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) {
                return i_retErrors;
            }
        }
        if (_objGlobalConfiguration != null) {
            i_retErrors.add(_objGlobalConfiguration.validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) {
                return i_retErrors;
            }
        }
        Iterator it = _objTypeMapping.iterator();
        while (it.hasNext()) {
            Object iy_obj = it.next();
            if (iy_obj == null) continue;
            i_retErrors.add(((TypeMapping)iy_obj).validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) return i_retErrors;
        }
        it = _objChain.iterator();
        while (it.hasNext()) {
            Object iy_obj = it.next();
            if (iy_obj == null) continue;
            i_retErrors.add(((Chain)iy_obj).validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) return i_retErrors;
        }
        it = _objHandler.iterator();
        while (it.hasNext()) {
            Object iy_obj = it.next();
            if (iy_obj == null) continue;
            i_retErrors.add(((Handler)iy_obj).validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) return i_retErrors;
        }
        it = _objService.iterator();
        while (it.hasNext()) {
            Object iy_obj = it.next();
            if (iy_obj == null) continue;
            i_retErrors.add(((Service)iy_obj).validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) return i_retErrors;
        }
        it = _objTransport.iterator();
        while (it.hasNext()) {
            Object iy_obj = it.next();
            if (iy_obj == null) continue;
            i_retErrors.add(((Transport)iy_obj).validate(shortCircuit));
            if (shortCircuit && i_retErrors.size() > 0) return i_retErrors;
        }
    // When nothing was found, the result is null rather than an empty list, so callers must test
    // for null.
    return ((i_retErrors.size() > 0) ? i_retErrors : null);
    }

    /** Retrieve list of rendered children objects
     * @return List
     */
    public List _getChildren() {
        // Each non-empty repeated kind is added as its whole internal list, not element by
        // element. With a Documentation and three Services, the result has two entries: the
        // Documentation and the list of three. Those lists are the live ones, so changes made
        // through them change this object. Absent single elements and empty kinds are left out.
        List i_list = new ArrayList();
        if (_objDocumentation != null) i_list.add(_objDocumentation);
        if (_objGlobalConfiguration != null) i_list.add(_objGlobalConfiguration);
        if (_objTypeMapping != null && _objTypeMapping.size() > 0) i_list.add(_objTypeMapping);
        if (_objChain != null && _objChain.size() > 0) i_list.add(_objChain);
        if (_objHandler != null && _objHandler.size() > 0) i_list.add(_objHandler);
        if (_objService != null && _objService.size() > 0) i_list.add(_objService);
        if (_objTransport != null && _objTransport.size() > 0) i_list.add(_objTransport);
        return i_list;
    }

    /** Retrieve tag name
     * @return String
     */
    public String get_TagName() {
        return Deployment._tagName;
    }
}
