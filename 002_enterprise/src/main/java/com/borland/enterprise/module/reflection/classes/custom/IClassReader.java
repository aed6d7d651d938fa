/*
 * Reads class files and resources out of one archive; the class loader asks each reader's
 * hasResource in turn, then pulls URL, bytes, manifest and certificates to define classes.
 */
package com.borland.enterprise.module.reflection.classes.custom;

import java.io.InputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.jar.Manifest;

public interface IClassReader {

    public byte[] getBytes(String resourceName);

    public InputStream getInputStream(String name);

    public boolean hasResource(String resourceName);

    /**
     * A null result here, or from getURL, ends the loader's search at once; later readers are not
     * tried.
     */
    public byte[] getBytesForResource(String resourceName);

    public URL getURL(String resourceName);

    public URL getCodeSourceUrl();

    public Manifest getManifest();

    public Certificate[] getCertificates();

}
