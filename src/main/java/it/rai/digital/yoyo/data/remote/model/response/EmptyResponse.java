/*
 * Has no fields or methods, so an instance carries no data.
 */
package it.rai.digital.yoyo.data.remote.model.response;

public class EmptyResponse {
}
