package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * public class EnvEntryValue - wraps the std state class for the EnvEntryValue
 * logical element.
 */
public class EnvEntryValue implements java.io.Serializable
{
    ////////////////////////////////////////////////////////////////////////////
    // instance data
    ////////////////////////////////////////////////////////////////////////////

    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue _std
        = null;

    ////////////////////////////////////////////////////////////////////////////
    // public getters for instance data
    ////////////////////////////////////////////////////////////////////////////

    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue getstd(){return _std;}

    ////////////////////////////////////////////////////////////////////////////
    // constructors
    ////////////////////////////////////////////////////////////////////////////

    /**
     * default constructor creates empty logical element
     */
    public EnvEntryValue()
    {
        // Either constructor leaves _std non-null. The methods below still treat a null _std as an
        // absent element: getters return null and setters do nothing.
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue();
    }
    /**
     * creates the missing piece if the parameter is null
     */
    public EnvEntryValue(
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue p1
    )
    {
        // A null argument is replaced by a new empty std piece.
        _std = (p1 == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue() : p1;
    }

    /**
     * Implements equals for this class by invoking the equals method of the
     * wrapped std element.
     */
    public boolean equals(Object obj) {
        if (obj != null && !(obj instanceof EnvEntryValue)) return false;
        // A non-null obj that is not an EnvEntryValue gives false. A null obj equals this only when
        // _std is null.
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EnvEntryValue std2
            = (obj == null) ? null : ((EnvEntryValue)obj).getstd();

        boolean b1;

        b1 = (_std == null && std2 == null)
            ? true
            : (_std == null || std2 == null) ? false : _std.equals(std2);


        return b1;
    }

    public int hashCode() {
        return _std == null ? 0 : _std.hashCode();
    }

    /**
     * Converts an array of objects to a vector.
     *
     * @param objs An array of objects.
     *
     * @return An array of objects converted to a vector.
     */
    public Vector toVect(Object[] objs)
    {
        Vector vec = new Vector();

        // objs must not be null; elements keep their order and null entries are kept.
        for(int i=0;i<objs.length;i++)
            vec.addElement(objs[i]);

        return vec;
    }

    //--------------------------------------------------------------------------
    /**
     * isValid - return true iff the wrapped element is valid.
     */
    public boolean isValid()
    {
        boolean b;
        // A null _std, or a null result from validate, counts as no errors, so the element is then
        // reported valid.
        ArrayList stdlist = (_std == null) ? new ErrorList() : _std.validate(false);

        stdlist = (stdlist == null) ? new ErrorList() : stdlist;

        if (stdlist.isEmpty())
            b = true;
        else
            b = false;

        return b;
    }

    //--------------------------------------------------------------------------
    /**
     * getValidationErrors - return Collection of errors of the wrapped element.
     */
    public Collection getValidationErrors()
    {
        // Returns validate's result as is, without the null replacement isValid applies.
        return (_std == null) ? new ErrorList() : _std.validate(false);
    }

    //--------------------------------------------------------------------------
    /**
     * getValidationErrors - return Collection of errors of the wrapped element.
     *
     * @param behavior flag passed on to validate
     */
    public Collection getValidationErrors(boolean behavior)
    {
        // The behavior flag is passed to validate unchanged.
        return (_std == null) ? new ErrorList() : _std.validate(behavior);
    }

    //--------------------------------------------------------------------------
    /**
     * getXmlTagName - return element tag name
     */
    public String getXmlTagName()
    {   return (_std == null) ? null : _std.get_TagName();
    }

    //--------------------------------------------------------------------------
    /**
     * getId - return attribute id
     */
    public String getId()
    {   return (_std == null) ? null : _std.getId();
    }

    //--------------------------------------------------------------------------
    public void setId(String value)
    {
        if (_std != null)
            _std.setId(value);
    }

    //--------------------------------------------------------------------------
    public String getPCDATA()
    {   return (_std == null) ? null : _std.getText();
    }

    //--------------------------------------------------------------------------
    public void setPCDATA(String value)
    {
        // The text lives only in the std piece.
        if (_std != null)
            _std.setText(value);
    }

}
