package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.enterprise.xml.toolkit.base.EjbRefBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * public class EjbRef - encapsulates the pair of state classes std and
 * prop for the EjbRef logical element.
 */
public class EjbRef extends EjbRefBase implements java.io.Serializable
{
    ////////////////////////////////////////////////////////////////////////////
    // instance data
    ////////////////////////////////////////////////////////////////////////////

    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef _std
        = null;

    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef _prop
        = null;

    ////////////////////////////////////////////////////////////////////////////
    // public getters for instance data
    ////////////////////////////////////////////////////////////////////////////

    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef getstd(){return _std;}
    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef getprop(){return _prop;}

    ////////////////////////////////////////////////////////////////////////////
    // constructors
    ////////////////////////////////////////////////////////////////////////////

    /**
     * default constructor creates empty logical element
     */
    public EjbRef()
    {
        // The default constructor always creates both pieces, so a new element has an empty std
        // part and an empty prop part.
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef();
        _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef();
    }
    /**
     * creates missing pieces if a parameter is null; a created piece takes
     * the XML key of the other one
     */
    public EjbRef(
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef p1,
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef p2
    )
    {
        // Each null argument is replaced by a new empty piece, so both fields are non-null after
        // construction.
        _std = (p1 == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef() : p1;
        _prop = (p2 == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef() : p2;

        // Keys are copied only when both pieces implement IXMLKeySource; otherwise a created piece
        // keeps whatever key it was built with.
        if ((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)
            && (_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource))
        {
            // The std piece is keyed first. If both arguments are null, std takes the new prop's
            // key, then prop takes that same key back, so the pair always ends up sharing one key.
            if (p1 == null)
                _std.setXMLKey(_prop.getXMLKey());
            if (p2 == null)
                _prop.setXMLKey(_std.getXMLKey());
        }
    }

    /**
     * Implements equals for this class by invoking the equals method for each
     * of the members of the pair.
     */
    public boolean equals(Object obj) {
        if (obj != null && !(obj instanceof EjbRef)) return false;
        // A non-null obj that is not an EjbRef gives false. A null obj compares like a pair of null
        // pieces, so it equals this only when both own pieces are null.
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.EjbRef std2
            = (obj == null) ? null : ((EjbRef)obj).getstd();
        com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.EjbRef prop2
            = (obj == null) ? null : ((EjbRef)obj).getprop();

        boolean b1, b2 = false;

        b1 = (_std == null && std2 == null)
            ? true
            : (_std == null || std2 == null) ? false : _std.equals(std2);

        b2 = (_prop == null && prop2 == null)
            ? true
            : (_prop == null || prop2 == null) ? false : _prop.equals(prop2);

        // The non-short-circuit & means both comparisons always run; the pair is equal only when
        // std and prop each match.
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

        // objs must not be null; elements are added in array order and null entries are kept.
        for(int i=0;i<objs.length;i++)
            vec.addElement(objs[i]);

        return vec;
    }

    //--------------------------------------------------------------------------
    /**
     * isValid - return true iff this element and all elements it encapsulates
     * are valid.
     */
    public boolean isValid()
    {
        boolean b;
        // A missing piece, or a validate call that returns null, counts as having no errors.
        ArrayList stdlist = (_std == null) ? new ErrorList() : _std.validate(false);
        ArrayList proplist = (_prop == null) ? new ErrorList() : _prop.validate(false);

        stdlist = (stdlist == null) ? new ErrorList() : stdlist;
        proplist = (proplist == null) ? new ErrorList() : proplist;

        // Valid only when neither piece reports an error.
        if (stdlist.isEmpty() && proplist.isEmpty())
            b = true;
        else
            b = false;

        return b;
    }

    //--------------------------------------------------------------------------
    /**
     * getValidationErrors - return Collection of errors (all errors of all
     * elements that compose this proxy).
     */
    public Collection getValidationErrors()
    {
        // Always validates with false; use the boolean overload to pass another flag.
        ErrorList errlist =
            (_std == null) ? new ErrorList() : _std.validate(false);
        ErrorList errlist2 =
            (_prop == null) ? new ErrorList() : _prop.validate(false);

        errlist = (errlist == null) ? new ErrorList() : errlist;
        errlist2 = (errlist2 == null) ? new ErrorList() : errlist2;
        // Prop errors are appended onto the list std's validate returned, so the result lists std
        // errors first and then prop errors.
        errlist.addAll(errlist2);

        return errlist;
    }

    //--------------------------------------------------------------------------
    /**
     * getValidationErrors - return Collection of errors (all errors of all
     * elements that compose this proxy).
     *
     * @param behavior flag passed on to validate
     */
    public Collection getValidationErrors(boolean behavior)
    {
        // Same as the no-argument form, except that behavior is handed to both validate calls.
        ErrorList errlist =
            (_std == null) ? new ErrorList() : _std.validate(behavior);
        ErrorList errlist2 =
            (_prop == null) ? new ErrorList() : _prop.validate(behavior);

        errlist = (errlist == null) ? new ErrorList() : errlist;
        errlist2 = (errlist2 == null) ? new ErrorList() : errlist2;
        errlist.addAll(errlist2);

        return errlist;
    }

    //--------------------------------------------------------------------------
    /**
     * getXmlTagName - return element tag name
     */
    public String getXmlTagName()
    {
        String rval;
        // The std tag name wins; prop's is used only when std is null.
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
    public void setDescription(String value)
    {
        // Description, id, type, home, remote and link live only in the std piece, so with no std
        // these setters do nothing and the matching getters return null.
        if (_std != null)
            _std.setDescriptionText(value);
    }

    //--------------------------------------------------------------------------
    public void setId(String value)
    {
        if (_std != null)
            _std.setId(value);
    }

    //--------------------------------------------------------------------------
    public String getDescription()
    {   return (_std == null) ? null : _std.getDescriptionText();
    }

    //--------------------------------------------------------------------------
    public String getEjbRefName()
    {
        String rval;
        // The name is held in both pieces; std's text is read first and prop's only when std is
        // null.
        if (_std == null && _prop == null)
            rval = null;
        else
            rval =  (_std == null) ? _prop.getEjbRefNameText() :
                    _std.getEjbRefNameText();

        return rval;
    }

    //--------------------------------------------------------------------------
    public void setEjbRefName(String value)
    {
        // Written to both pieces so that either one can answer getEjbRefName; a null piece is
        // skipped.
        if (_std != null)
            _std.setEjbRefNameText(value);

        if (_prop != null)
            _prop.setEjbRefNameText(value);
    }

    //--------------------------------------------------------------------------
    public String getEjbRefType()
    {   return (_std == null) ? null : _std.getEjbRefTypeText();
    }

    //--------------------------------------------------------------------------
    public void setEjbRefType(String value)
    {
        if (_std != null)
            _std.setEjbRefTypeText(value);
    }

    //--------------------------------------------------------------------------
    public String getHome()
    {   return (_std == null) ? null : _std.getHomeText();
    }

    //--------------------------------------------------------------------------
    public void setHome(String value)
    {
        if (_std != null)
            _std.setHomeText(value);
    }

    //--------------------------------------------------------------------------
    public String getRemote()
    {   return (_std == null) ? null : _std.getRemoteText();
    }

    //--------------------------------------------------------------------------
    public void setRemote(String value)
    {
        if (_std != null)
            _std.setRemoteText(value);
    }

    //--------------------------------------------------------------------------
    public String getEjbLink()
    {   return (_std == null) ? null : _std.getEjbLinkText();
    }

    //--------------------------------------------------------------------------
    public void setEjbLink(String value)
    {
        if (_std != null)
            _std.setEjbLinkText(value);
    }

    //--------------------------------------------------------------------------
    public String getJndiName()
    {   return (_prop == null) ? null : _prop.getJndiNameText();
    }

    //--------------------------------------------------------------------------
    public void setJndiName(String value)
    {
        // The JNDI name lives only in the prop piece and is never copied to std.
        if (_prop != null)
            _prop.setJndiNameText(value);
    }

}
