package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * public class EjbRefName - encapsulates the pair of state classes std and
 * prop for the EjbRefName logical element.
 */
public class EjbRefName implements java.io.Serializable
{
    ////////////////////////////////////////////////////////////////////////////
    // instance data
    ////////////////////////////////////////////////////////////////////////////

    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName _std
        = null;

    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName _prop
        = null;

    ////////////////////////////////////////////////////////////////////////////
    // public getters for instance data
    ////////////////////////////////////////////////////////////////////////////

    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName getstd(){return _std;}
    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName getprop(){return _prop;}

    ////////////////////////////////////////////////////////////////////////////
    // constructors
    ////////////////////////////////////////////////////////////////////////////

    /**
     * default constructor creates empty logical element
     */
    public EjbRefName()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName();
        _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName();
    }
    /**
     * creates missing pieces if a parameter is null; a created piece takes
     * the XML key of the other one
     */
    public EjbRefName(
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName p1,
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName p2
    )
    {
        // Each null argument is replaced by a new empty piece, so both fields are non-null after
        // construction.
        _std = (p1 == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName() : p1;
        _prop = (p2 == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName() : p2;

        // The key calls go through explicit IXMLKeySource casts, so only the interface has to
        // declare the key methods.
        if ((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)
            && (_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource))
        {
            // std is keyed first; with both arguments null, prop then takes back the key std just
            // copied from it, so the pair shares one key.
            if (p1 == null)
                ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(
                    ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).getXMLKey());
            if (p2 == null)
                ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(
                    ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).getXMLKey());
        }
    }

    /**
     * Implements equals for this class by invoking the equals method for each
     * of the members of the pair.
     */
    public boolean equals(Object obj) {
        if (obj != null && !(obj instanceof EjbRefName)) return false;
        // A non-null obj that is not an EjbRefName gives false.
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRefName std2
            = (obj == null) ? null : ((EjbRefName)obj).getstd();
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRefName prop2
            = (obj == null) ? null : ((EjbRefName)obj).getprop();

        boolean b1, b2 = false;

        b1 = (_std == null && std2 == null)
            ? true
            : (_std == null || std2 == null) ? false : _std.equals(std2);

        b2 = (_prop == null && prop2 == null)
            ? true
            : (_prop == null || prop2 == null) ? false : _prop.equals(prop2);

        // Both comparisons always run; the pair is equal only when std and prop each match.
        return b1 & b2;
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
     * isValid - return true iff the std element is valid.
     */
    public boolean isValid()
    {
        boolean b;
        // Only the std piece is validated, so errors in prop never make the element invalid. A
        // null std or a null result counts as no errors.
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
     * getValidationErrors - return Collection of errors of the std element.
     */
    public Collection getValidationErrors()
    {
        // Returns std's validate result as is, without the null replacement isValid applies; prop
        // is not validated.
        return (_std == null) ? new ErrorList() : _std.validate(false);
    }

    //--------------------------------------------------------------------------
    /**
     * getValidationErrors - return Collection of errors of the std element.
     *
     * @param behavior flag passed on to validate
     */
    public Collection getValidationErrors(boolean behavior)
    {
        return (_std == null) ? new ErrorList() : _std.validate(behavior);
    }

    //--------------------------------------------------------------------------
    /**
     * getXmlTagName - return element tag name
     */
    public String getXmlTagName()
    {
        String rval;
        // The tag name comes from std, and from prop only when std is null.
        if (_std == null && _prop == null)
            rval = null;
        else
            rval =  (_std == null) ? _prop.get_TagName() : _std.get_TagName();

        return rval;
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
        // The id is held only in std; with no std this does nothing.
        if (_std != null)
            _std.setId(value);
    }

    //--------------------------------------------------------------------------
    public String getPCDATA()
    {
        String rval;
        // Text is read from std first and from prop only when std is null.
        if (_std == null && _prop == null)
            rval = null;
        else
            rval =  (_std == null) ? _prop.getText() : _std.getText();

        return rval;
    }

    //--------------------------------------------------------------------------
    public void setPCDATA(String value)
    {
        // Text is written to both pieces to keep them in step; a null piece is skipped.
        if (_std != null)
            _std.setText(value);

        if (_prop != null)
            _prop.setText(value);
    }

}
