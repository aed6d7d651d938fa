package com.borland.enterprise.xml.api;

/**
 * The top-level connector descriptor file object.
 */
public interface IConnector extends IRootXmlObject, ICommonDescriptor
{
    /**
     * Returns the vendor name.
     */
    String getVendorName();

    /**
     * Sets the vendor name.
     */
    void setVendorName(String name);

    /**
     * Returns the spec version.
     */
    String getSpecVersion();

    /**
     * Sets the spec version.
     */
    void setSpecVersion(String version);

    /**
     * Returns the eis type.
     */
    String getEisType();

    /**
     * Sets the eis type.
     */
    void setEisType(String type);

    /**
     * Returns the connector's version.
     */
    String getVersion();

    /**
     * Sets the connector's version.
     */
    void setVersion(String version);

    /**
     * Returns the description of the license that must be accepted.
     */
    String getLicenseDescription();

    /**
     * Sets the description of the license that must be accepted.
     */
    void setLicenseDescription(String description);

    /**
     * Returns true if license must be accepted.
     */
    boolean isLicenseRequired();

    /**
     * Sets if the license must be accepted.
     */
    void setLicenseRequired(boolean bRequired);

    /**
     * Raw string form of license-required, kept beside the boolean view given by isLicenseRequired
     * and the boolean setter above.
     */
    String getLicenseRequired();

    void setLicenseRequired(String value);

    /**
     * Returns the resource-adapter descriptor.
     */
    IResourceAdapter getResourceAdapter();

    /**
     * A separate accessor from getResourceAdapter; it returns an IConnectionFactory rather than an
     * IResourceAdapter.
     */
    IConnectionFactory get_ConnectionFactory();
}
