package com.borland.enterprise.xml.api;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.Collection;

/**
 * The root object of a module's descriptors: it holds the parsed standard, vendor and extra
 * descriptor documents, the errors found while reading them and the module they belong to.
 */
public interface IRootXmlObject
{
    /**
     * The holders of any descriptors read besides the standard and vendor ones.
     */
    void setExtraXmlRoots(XmlRootHolder roots[]);

    XmlRootHolder[] getExtraXmlRoots();

    IModule getIModule();

    void setIModule(IModule module);

    /**
     * The holder of the standard descriptor document.
     */
    XmlRootHolder getStandardRootHolder();

    void setStandardRootHolder(XmlRootHolder holder);

    /**
     * The holder of the vendor descriptor document.
     */
    XmlRootHolder getVendorRootHolder();

    void setVendorRootHolder(XmlRootHolder holder);

    /**
     * The problems found while reading the descriptors, as VerifyResult items.
     */
    Collection getParseErrors();

    void setParseErrors(Collection errors);

    /**
     * The problems found by validating the descriptors, or null when none were collected.
     */
    Collection getValidationErrors();
}
