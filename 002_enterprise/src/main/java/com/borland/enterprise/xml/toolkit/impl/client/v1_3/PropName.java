/*
 * Wraps a prop PropName element whose text is exposed as PCDATA. Equality and hashing come from
 * the element, and getprop hands out the same instance, so edits made through either side are
 * shared.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

public class PropName implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName _prop = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName getprop() { return _prop; }

    /** default ctor */
    public PropName()
    {
        _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName();
    }

    /** ctor accepting an existing prop element */
    public PropName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName obj)
    {
        // A null argument yields a new empty element instead.
        _prop = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName();
    }

	public boolean equals(Object receivedObj)
	{
		PropName obj = (receivedObj == null) ? null : (PropName) receivedObj;
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropName newObj = (obj == null) ? null : obj.getprop();

		// Equal if both elements are null, unequal if only one is; otherwise the elements compare
		// themselves.
		if (_prop == null && newObj == null)
			return true;

		else if (_prop == null || newObj == null)
			return false;

		else
			{
			// call prop.equals
			return this._prop.equals(newObj);
			}
	}

	public int hashCode()
	{
		return _prop == null ? 0 : _prop.hashCode();
	}


    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Order-preserving copy into a new Vector; no fields are read.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public String getXmlTagName()
    {
        return (_prop == null) ? null : _prop.get_TagName();
    }

    public String getPCDATA()
    {
        return (_prop == null) ? null : _prop.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        // The write is skipped when no element is held.
        if (_prop != null)
            _prop.setText(pcdataObj);
    }

}
