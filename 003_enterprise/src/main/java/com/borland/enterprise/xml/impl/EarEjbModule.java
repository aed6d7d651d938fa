/*
 * EJB module view whose URI is stored under the delegate's "ejb" key; everything else comes from
 * EarModule.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEarEjbModule;

class EarEjbModule extends EarModule implements IEarEjbModule {

    public EarEjbModule(SuperBase delegate) {
        super(delegate);
    }

// get 
    public String getUri() {
        return m_delegate.getText("ejb");
    }

// set 
    public void setUri(String val) {
        m_delegate.setText("ejb", val);
    }
}
