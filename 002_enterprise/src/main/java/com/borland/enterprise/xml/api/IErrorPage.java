package com.borland.enterprise.xml.api;

public interface IErrorPage extends IXmlApiBase {
  // The cardinality of error-code / exception-type allows for choice,
  // but the interface does not.  error-code and exception type are therefore
  // both allowed.  Use isErrorCode and isExceptionType to determine which 
  // type is defined.
  boolean isErrorCode();
  boolean isExceptionType();
  
  // ERROR-CODE, EXCEPTION-TYPE
  String getErrorCodeOrExceptionType();
  /**
   * Both setters feed the single getter above.
   */
  void setErrorCode(String p1);
  void setExceptionType(String p1);
  
  // LOCATION
  String getLocation();
  void setLocation(String p1);

}
