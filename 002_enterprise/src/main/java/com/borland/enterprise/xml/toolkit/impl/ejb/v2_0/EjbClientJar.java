package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *  Wrapper for the <b>EjbClientJar</b> element.<br>
 *  This object provides an interface for the data that represents the <b>EjbClientJar</b> element that allows the client code
 *  to obtain values of the element (and it's attribute nodes) without using the low level
 *  XML functions and also supports certain validation actions.
 */
public class EjbClientJar extends Object implements Serializable
{
    /**
     * Only the standard descriptor backs this element, and every accessor reads or writes _std.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar _std = null;

    /**
     * This simple accessor method provides clients access to the protected <b>std</b> member of the XML wrapper. 
     * @return The wrapper object representing the std element.
     */
    public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar getstd() {
    	return _std;
    }

    /**
     *  Constructs a new empty <b>EjbClientJar</b> object with
     *  all the initializers for the values represented by the
     *  element.
     */
    public EjbClientJar() {
    	_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar();
    }

    
    /**
     *  Constructor that creates a new composite <b>EjbClientJar</b> object
     *  from the specified standard element.
     *  <p>
     *  <b>Note:</b> If the <i>std</i> element parameter is null, a new 
     *  <i>empty</i> instance 
     *  will be created and used to create the composite.
     *
     *  @param std An instance of the object representing the standard element.  The
     *      object may be null.
     */
    public EjbClientJar(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar std)
    {
    	// A null argument becomes an empty element, so _std is never null after construction.
    	_std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar()
                             : std;
    }

    /**
     * This method overrides the Object.equals method to compare the
     * values that the properties of this object represent.
     */
    public boolean equals(Object target) {
    	if (target != null && !(target instanceof EjbClientJar)) return false;
    	// A non-null target that is not an EjbClientJar gives false. A null target counts as having
    	// a null part, so equals(null) is false after either constructor.
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClientJar myStd = (target == null) ? null : ((EjbClientJar)target).getstd();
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
	            // Exactly one side is null, so the objects are unequal.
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
        // A null array throws NullPointerException, and an empty one yields an empty Vector. Order
        // and null entries are kept.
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
        // Validation runs without occurrence checks.
        ArrayList list = (_std == null) ? new ErrorList()
                                        : _std.validate(false);
        // A null list from validate is read as no errors.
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
        // Unlike isValid, a null result from validate reaches the caller as null.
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
        // checkOccurrence matters only when _std is set. Otherwise an empty list is returned.
        return (_std == null) ? new ErrorList() 
                              : _std.validate(checkOccurrence);
    }

    /**
     *  Get the name of the XML element type
     *  represented by this class.
     *
     * @return The wrapped XML element's type name
     */
    public String getXmlTagName() {
        return (_std == null) ? null
                              : _std.get_TagName();
    }

    /**
     * Returns the value of the <b>id</b> attribute for this element or <b>null</b> if the
     * attribute is not set.
     * 
     * @return The attribute's value.
     */
    public String getId() {
        return (_std == null) ? null 
                              : _std.getId();
    }

    /**
     * Sets the value of the <b>id</b> attribute for this element.
     * @param value The value to be set to the attribute.
     */
    public void setId(String value) {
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
        return (_std == null) ? null
                              : _std.getText();
    }

    /**
     * Sets the value of the text node <b>pcdata</b> for this element. 
     *
     * @param value The value of the <b>pcdata</b> property.
     */
    public void setPCDATA(String value) {
        // With _std null, the text is silently discarded.
        if (_std != null) {
            _std.setText(value);
        }
    }

}
