package velvorio.ms.werder_app_android.rest.service;

/**
 * The answer of the mock ticket endpoint (ApiService.changeMockTicket), which the app never reads.
 */
public class TicketResponse {
}
