/*
 * Wraps a SuperBase delegate for one EAR module and forwards every accessor to it, keeping no
 * other state; subclasses supply only where the URI is stored, while alt-dd, hosts, the id
 * attribute and the J2EE version checks are shared.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEarModule;

abstract class EarModule implements IEarModule {
    protected SuperBase m_delegate;

    public SuperBase getDelegate() {
        return m_delegate;
    }

    public EarModule(SuperBase delegate) {
        m_delegate = delegate;
    }

    public boolean equals(EarModule o) {
        // Matches when both delegates return the very same getNodeStd and getNodeBrl objects,
        // compared by reference; null gives false.
        return o != null && m_delegate.getNodeStd() == o.m_delegate.getNodeStd() && m_delegate.getNodeBrl() == o.m_delegate.getNodeBrl();
    }

    public String toString() {
        return m_delegate.toString();
    }

// abstract set 
    public abstract void setUri(String val);

// abstract get 
    public abstract String getUri();

// get 
    public String getAltDd() {
        return m_delegate.getText("alt-dd");
    }

// set 
    public void setAltDd(String val) {
        m_delegate.setText("alt-dd", val);
    }

// set 
    public void setHosts(String val) {
        m_delegate.setText("hosts", val);
    }

// get 
    public String getHosts() {
        String s = m_delegate.getText("hosts");
        // An unset hosts value reads as "*", so this getter never returns null.
        if (s == null) {
            s = "*";
        }
        return s;
    }

// get 
    public String getIdAttr() {
        return m_delegate.getIdAttr();
    }

// set 
    public void setIdAttr(String val) {
        m_delegate.setIdAttr(val);
    }

// not 
    public boolean isJ2EE_1_2() {
        return !m_delegate.isJ2EE_1_3();
    }

// is 
    public boolean isJ2EE_1_3() {
        return m_delegate.isJ2EE_1_3();
    }
} // EarModule
