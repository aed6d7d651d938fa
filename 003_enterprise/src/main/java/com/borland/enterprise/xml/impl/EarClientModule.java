/*
 * Client module view whose URI is stored under the delegate's "java" key; everything else comes
 * from EarModule.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEarClientModule;

class EarClientModule extends EarModule implements IEarClientModule {

    public EarClientModule(SuperBase delegate) {
        super(delegate);
    }

// get 
    public String getUri() {
        return m_delegate.getText("java");
    }

// set 
    public void setUri(String val) {
        m_delegate.setText("java", val);
    }
}
