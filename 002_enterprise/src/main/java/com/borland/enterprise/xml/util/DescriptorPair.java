package com.borland.enterprise.xml.util;

import java.util.ArrayList;

/**
 * This class holds a set of standard targets - at least one, no
 * more than two. The set includes the standard and and vendor extension
 * of a descriptor, as well as a set of 0 or more extra descriptors.
 * In practice, the set of descriptors is one standard descriptor,
 * one vendor extension descriptor, and 0 or more extra descriptors.
 * 
 *
 * @see DescriptorData
 */

public class DescriptorPair
{
    protected String m_j2ee_version;
    protected String m_merged_package;

    protected boolean m_has_archive;

    protected DescriptorData m_standard;
    protected DescriptorData m_vendor;
    protected ArrayList m_extra;

    protected String m_root_tag;
    protected String m_root_class;
    protected String m_module_class;

    /**
     * Create a new pair of descriptor data.
     *
     * @param std target for the standard descriptor
     * @param vendor target for the vendor extension descriptor
     * @param j2ee the version of J2EE specified at the module level to
     * indicate that this pair of descriptors is legal for this version of
     * J2EE. The string should have the same form as the XML dtd version
     * string: a major version, decimal, minor version (for example, 1.3).
     * @param has_archive whether this descriptor is archived within a
     * module. False indicates that the descriptor is loose in the module, or
     * that it is in a helper jar that is not itself an xml module.
     * @param merged_package the package holding versions of these .java
     * files that have been "merged" together
     * @param root_tag name of the root xml tag
     * @param root_class name of the root class
     * @param module_class package.name of the module wrapper for this file
     */

    public DescriptorPair (DescriptorData std,
			   DescriptorData vendor,
			   String j2ee, boolean has_archive, String merged_package,
			   String root_tag, String root_class,
			   String module_class)
    {
	m_standard = std;
	m_vendor = vendor;
	m_j2ee_version = j2ee;
	m_has_archive = has_archive;
	m_merged_package = merged_package;
	m_root_tag = root_tag;
	m_root_class = root_class;
	m_module_class = module_class;

        // Either descriptor may be null. A back-link is set only on a descriptor that is present.
        if (m_standard != null) m_standard.setPair (this);
        if (m_vendor != null) m_vendor.setPair (this);
        
	// Created even when no extras are ever added, so getExtraDescriptors returns an empty array
	// rather than null.
	m_extra = new ArrayList ();
    }

    /**
     * Returns the version of J2EE for which these descriptors are valid.
     *
     * @return string representation of the verion (major . minro)
     */

    public String getJ2eeVersion ()
    {
	return m_j2ee_version;
    }

    /**
     * Returns the name of the package which holds versions of the java classes
     * for these files that have been merged.
     *
     * @return String representation of the merged package
     */

    public String getMergedPackage ()
    {
	return m_merged_package;
    }

    public DescriptorData getStandard ()
    {
	return m_standard;
    }

    public DescriptorData getVendor ()
    {
	return m_vendor;
    }

    public String getRootTag ()
    {
	return m_root_tag;
    }

    public String getRootClass ()
    {
	return m_root_class;
    }

    public String getModuleClass ()
    {
	return m_module_class;
    }

    public boolean hasArchive ()
    {
	return m_has_archive;
    }

    public DescriptorData [] getExtraDescriptors ()
    {
	// A new array is made on each call, so changing it leaves the pair's list as it is. Because
	// the array is sized exactly, toArray fills and returns this array.
	DescriptorData [] data = new DescriptorData [m_extra.size ()];
	return (DescriptorData []) m_extra.toArray (data);
    }

    public void addExtraDescriptor (DescriptorData data)
    {
        // A null argument fails here before anything is added. A descriptor added to several pairs
        // has setPair called once per pair, in call order.
        data.setPair (this);
	m_extra.add (data);
    }

    /**
     * Returns the fully qualified standard class name for
     * this descriptor pair.
     *
     * @return the fully qualified standard class name for
     * this descriptor pair
     */

    public String getStandardClass ()
    {
	if (m_standard == null) return null;
	// Joins the standard descriptor's package with the pair's root class, not with any root class
	// held by the descriptor.
	return m_standard.getPackage () + "." + m_root_class;
    }

    /**
     * Returns the fully qualified vendor-extension class name for
     * this descriptor pair.
     *
     * @return the fully qualified vendor class name for
     * this descriptor pair
     */

    public String getVendorClass ()
    {
	if (m_vendor == null) return null;
	return m_vendor.getPackage () + "." + m_root_class;
    }

    /**
     * Returns the fully qualified class name for one of the 
     * extra descriptors for this pair.
     *
     * @return the fully qualified class name for one of the 
     * extra descriptors for this pair, or null if the index
     * is outside the range of the number of extra files.
     */

    public String getExtraClass (int index)
    {
	// Any exception, including an index below 0 or at or past the number of extras, gives null.
	try {
	    DescriptorData data = (DescriptorData) m_extra.get (index);
	    String pkg = data.getPackage ();
	    // Uses the extra descriptor's own root class. This is why the web-services descriptor has
	    // setRootClass("Deployment") called before it is added.
	    return pkg + "." + data.getRootClass ();
	}
	catch (Exception e) {
	    return null;
	}
    }

    /**
     * Returns the fully qualified merged class name for this pair.
     *
     * @return the fully qualified merged class name for this pair
     */

    public String getMergedClass ()
    {
	// For example, PAIR_EAR_1_3 gives
	// "com.borland.enterprise.xml.toolkit.impl.ear.v1_3.Application".
	return m_merged_package + "." + m_root_class;
    }
}
