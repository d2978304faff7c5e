// Stand-in for the app's backend server: OrderApi endpoints.
package stub.server;

class OrderApi {
    static void register(StubServer s) {
    }
}
