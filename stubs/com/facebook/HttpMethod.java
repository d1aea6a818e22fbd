// Stand-in for Facebook's HttpMethod; a null method is GET.
package com.facebook;

public enum HttpMethod {
    /**
     * Has only DELETE, while Facebook's enum also has GET and POST.
     */
    DELETE
}
