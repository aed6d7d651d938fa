/*
 * Describes an application-client root descriptor that combines the common descriptor fields and
 * several reference lists with a callback-handler string.
 */
package com.borland.enterprise.xml.api;

public interface IApplicationClient extends IRootXmlObject, ICommonDescriptor, IEnvEntryParent,
                                            IResourceRefParent, IEjbRefParent, IResourceEnvRefParent {
  // CALLBACK-HANDLER
  /** Applies to: Application-Client
   */
  String getCallbackHandler();
  void setCallbackHandler(String p1);

}
