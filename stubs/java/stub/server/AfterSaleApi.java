// Stand-in for the app's backend server: AfterSaleApi endpoints.
package stub.server;

class AfterSaleApi {
    static void register(StubServer s) {
    }
}
