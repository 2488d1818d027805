// Stand-in for the Usercentrics consent SDK (not served by any registry): only the members this app calls.
package com.usercentrics.sdk.errors

class UsercentricsError(message: String) : Exception(message)
