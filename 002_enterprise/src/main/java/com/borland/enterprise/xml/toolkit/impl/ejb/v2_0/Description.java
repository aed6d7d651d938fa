package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *  The <b>Description</b> element provides a description field, useful for
 *  documentation purposes.&nbsp;This element wraps the std and prop
 *  fields represented by com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description and
 *  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description.
 *  This object provides an interface for the data that represents the <b>Description</b> element that allows the client code
 *  to obtain values of the element (and it's attribute nodes) without using the low level
 *  XML functions and also supports certain validation actions.
 *  <p>This object wraps two elements that are equivalent and therefore share the same name.
 *  Once the document is stored in this object's members the <b>Description</b> elements within this document
 *  are synchronized.</p>
 */
public class Description extends Object implements Serializable
{
    /**
     * Both parts stand for the same description in the standard and the proprietary descriptor.
     * setPCDATA writes to both, but the id and validation use only _std.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description _std = null;
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description _prop = null;

    /**
     * This simple accessor method provides clients access to the protected <b>std</b> member of the XML wrapper. 
     * @return The wrapper object representing the std element.
     */
    public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description getstd() {
    	return _std;
    }

    /**
     * This simple accessor method provides clients access to the protected <b>prop</b> member of the XML wrapper. 
     * @return The wrapper object representing the prop element.
     */
    public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description getprop() {
    	return _prop;
    }

    /**
     *  Constructs a new empty <b>Description</b> object with
     *  all the initializers for the values represented by the
     *  element.
     */
    public Description() {
    	// Both parts start empty, and no XML key is copied between them here, unlike the
    	// two-argument constructor.
    	_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description();
    	_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description();
    }

    
    /**
     *  Constructor that creates a new composite object from the passed instances representing 
     *  a <b>description</b> element.&nbsp;If either element is null, the
     *  instance will be automatically created (empty) and given the XML key
     *  of the other element, so that the target XML file is still synchronized
     *  regardless of which element is initialized.
     *
     *  @param std An instance representing the <i>description [std]</i> element.  The
     *      object may be null.
     *  @param prop An instance representing the <i>description [prop]</i> element.  The
     *      object may be null.
     */
    public Description(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description std,
    		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description prop)
    {
    	_std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description()
                             : std;
        _prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description()
                               : prop;
        // Keys are copied only when both parts support IXMLKeySource. Otherwise the parts keep
        // whatever keys they have.
        if ((_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource)) {
            // This tests the argument, not the field: a null argument means _std was just created
            // empty and must take the key of the prop part.
            if (std == null) {
                ((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
            }
            // This runs after the std branch. If both arguments are null, _std has just taken
            // _prop's key, so _prop gets its own key back and both end with the same key.
            if (prop == null) {
                ((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
            }
        }
    }

    /**
     * This method overrides the Object.equals method to compare the
     * values that the properties of this object represent.
     */
    public boolean equals(Object target) {
    	if (target != null && !(target instanceof Description)) return false;
    	// A non-null target that is not a Description gives false. A null target counts as having
    	// null parts, so equals(null) is false whenever this object holds parts, as it does after
    	// either constructor.
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Description myStd = (target == null) ? null : ((Description)target).getstd();
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Description myProp = (target == null) ? null : ((Description)target).getprop();
        boolean returnValue = true;

        // All comparisons on element values must be between objects and never 
        // between an object and a NULL value.

    	// compare property std with myStd
    	if ((_std == null) && (myStd == null)) {
	    	returnValue &= true;
	    }
	    else {
	        if ((_std != null) && (myStd != null)) {
	        	returnValue &= _std.equals(myStd);
	        }
	        else {
	            // Exactly one side is null here. Once false, the later &= steps cannot make the
	            // result true again.
	            returnValue = false;
	        }
	    }

    	// compare property prop with myProp
    	if ((_prop == null) && (myProp == null)) {
	    	returnValue &= true;
	    }
	    else {
	        if ((_prop != null) && (myProp != null)) {
	        	returnValue &= _prop.equals(myProp);
	        }
	        else {
	            // One proprietary part is null, so the whole comparison fails whatever the
	            // standard parts gave.
	            returnValue = false;
	        }
	    }
        return returnValue;
    }

    public int hashCode() {
    	return _std == null ? 0 : _std.hashCode();
    }

    /**
     * Convert an array of Objects to a Vector of Objects.
     * 
     * @param objects An array of java.lang.Object to convert.
     * @return A java.util.Vector representing the passed array.
     */
    public Vector toVect(Object[] objects) {
    	Vector vect = new Vector();
        // A null array throws NullPointerException here, and an empty one yields an empty Vector.
        // Order and null elements are kept.
        for (int i = 0; i < objects.length; i++) {
	        vect.addElement(objects[i]);
        }
        return vect;
    }

    /**
     * The equivalent of getValidation errors but returns a simple boolean indicating validity.
     * 
     * @return <b>true</b> if the XML data is valid; <b>false</b> otherwise.
     */
    public boolean isValid() {
        // Only the standard part is validated, without occurrence checks. The proprietary part
        // never affects the result.
        ArrayList list = (_std == null) ? new ErrorList()
                                        : _std.validate(false);
        // A null list from validate is treated as no errors, so it yields true.
        if (list == null) {
            list = new ErrorList();
        }
    	if (list.isEmpty()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Validates the standard element without occurrence checks and returns
     * the list of validation errors.
     *
     * @return A list of validation errors.
     */
    public Collection getValidationErrors() {
        // Unlike isValid, this returns a null result from validate unchanged, so callers may
        // receive null.
        return (_std == null) ? new ErrorList()
                              : _std.validate(false);
    }

    /**
     * Validates the standard element and returns the list of validation errors.
     *
     * @param checkOccurrence Indicates whether occurrence bounds should be included.
     *
     * @return A list of validation errors.
     */
    public Collection getValidationErrors(boolean checkOccurrence) {
        return (_std == null) ? new ErrorList() 
                              : _std.validate(checkOccurrence);
    }

    /**
     *  Get the name of the XML element type
     *  represented by this class.  This may be either the
     *  <b>standard</b> or <b>proprietary</b> XML descriptor, since they are synchronized.
     *
     * @return The wrapped XML element's type name
     */
    public String getXmlTagName() {
        // The standard part's tag name wins. The proprietary one is used only when _std is null.
        return (_std == null && _prop == null) ? null
                                               : ((_std == null) ? _prop.get_TagName()
                                                                 : _std.get_TagName());
    }

    /**
     * Returns the value of the <b>id</b> attribute for this element or <b>null</b> if the
     * attribute is not set.
     * 
     * @return The attribute's value.
     */
    public String getId() {
        // The id is read only from the standard part.
        return (_std == null) ? null 
                              : _std.getId();
    }

    /**
     * Sets the value of the <b>id</b> attribute for this element.
     * @param value The value to be set to the attribute.
     */
    public void setId(String value) {
        // The proprietary part is not updated, so its id is left as it was.
        if (_std != null) {
            _std.setId(value);
        }
    }

    /**
     * Returns the text node <b>pcdata</b> for this element or <b>null</b> if the
     * property is not set.
     * 
     * @return The property <b>pcdata</b>.
     */
    public String getPCDATA() {
        // The standard part is read first. Both hold the same text when it is set only through
        // setPCDATA.
        return (_std == null && _prop == null) ? null
                                               : ((_std == null) ? _prop.getText()
                                                                 : _std.getText());
    }

    /**
     * Sets the value of the text node <b>pcdata</b> for both wrapped elements. 
     *
     * @param value The value of the <b>pcdata</b> property.
     */
    public void setPCDATA(String value) {
        // Writing both parts keeps the two descriptors synchronized. A null part is skipped, not
        // created.
        if (_std != null) {
            _std.setText(value);
        }
        if (_prop != null) {
            _prop.setText(value);
        }
    }

}
