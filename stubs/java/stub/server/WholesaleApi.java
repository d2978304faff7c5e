// Stand-in for the app's backend server: WholesaleApi endpoints.
package stub.server;

class WholesaleApi {
    static void register(StubServer s) {
    }
}
