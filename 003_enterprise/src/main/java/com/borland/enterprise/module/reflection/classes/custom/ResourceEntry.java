package com.borland.enterprise.module.reflection.classes.custom;

import java.net.URL;
import java.security.cert.Certificate;
import java.util.jar.Manifest;

/**
 * A resource found by CustomClassLoader: where it came from and what it holds.
 */
public class ResourceEntry {

    // URL of the resource itself
    public URL source;

    // URL of the module the resource belongs to, used for its CodeSource
    public URL codesource;

    // manifest of that module, or null
    public Manifest manifest;

    // the resource data
    public byte[] binaryContent;

    // signers of the resource, or null
    public Certificate[] certificates;
}
