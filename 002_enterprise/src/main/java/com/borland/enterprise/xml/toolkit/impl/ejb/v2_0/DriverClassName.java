package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;
import java.util.Vector;

/**
 *  The <b>DriverClassName</b> element defines the name of the class that implements the driver
 *  properties.<br>
 *  This object provides an interface for the data that represents the <b>DriverClassName</b> element that allows the client code
 *  to obtain values of the element without using the low level
 *  XML functions.
 */
public class DriverClassName extends Object implements Serializable
{
    /**
     * Only the proprietary descriptor backs this element, so there is no id attribute and no
     * validation method.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName _prop = null;

    /**
     * This simple accessor method provides clients access to the protected <b>prop</b> member of the XML wrapper. 
     * @return The wrapper object representing the prop element.
     */
    public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName getprop() {
    	return _prop;
    }

    /**
     *  Constructs a new empty <b>DriverClassName</b> object with
     *  all the initializers for the values represented by the
     *  element.
     */
    public DriverClassName() {
    	_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName();
    }

    
    /**
     *  Constructor that creates a new composite <b>DriverClassName</b> object
     *  from the specified proprietary element.
     *  <p>
     *  <b>Note:</b> If the <i>prop</i> element parameter is null, a new 
     *  <i>empty</i> instance 
     *  will be created and used to create the composite.
     *
     *  @param prop An instance of the object representing the proprietary element.  The
     *      object may be null.
     */
    public DriverClassName(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName prop)
    {
    	// A null argument becomes an empty element, so _prop is never null after either
    	// constructor.
    	_prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName()
                               : prop;
    }

    /**
     * This method overrides the Object.equals method to compare the
     * values that the properties of this object represent.
     */
    public boolean equals(Object target) {
    	if (target != null && !(target instanceof DriverClassName)) return false;
    	// A non-null target that is not a DriverClassName gives false. A null target counts as
    	// having a null part, so equals(null) is false after either constructor.
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DriverClassName myProp = (target == null) ? null : ((DriverClassName)target).getprop();
        boolean returnValue = true;

        // All comparisons on element values must be between objects and never 
        // between an object and a NULL value.

    	// compare property prop with myProp
    	if ((_prop == null) && (myProp == null)) {
	    	returnValue &= true;
	    }
	    else {
	        if ((_prop != null) && (myProp != null)) {
	        	returnValue &= _prop.equals(myProp);
	        }
	        else {
	            // Exactly one part is null, so the objects are unequal.
	            returnValue = false;
	        }
	    }
        return returnValue;
    }

    public int hashCode() {
    	return _prop == null ? 0 : _prop.hashCode();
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
     *  Get the name of the XML element type
     *  represented by this class.
     *
     * @return The wrapped XML element's type name
     */
    public String getXmlTagName() {
        return (_prop == null) ? null
                               : _prop.get_TagName();
    }

    /**
     * Returns the text node <b>pcdata</b> for this element or <b>null</b> if the
     * property is not set.
     * 
     * @return The property <b>pcdata</b>.
     */
    public String getPCDATA() {
        return (_prop == null) ? null
                               : _prop.getText();
    }

    /**
     * Sets the value of the text node <b>pcdata</b> for this element. 
     *
     * @param value The value of the <b>pcdata</b> property.
     */
    public void setPCDATA(String value) {
        // With _prop null, the value is silently dropped.
        if (_prop != null) {
            _prop.setText(value);
        }
    }

}
