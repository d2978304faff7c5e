// Stand-in for the app's backend server: GoodsApi endpoints.
package stub.server;

class GoodsApi {
    static void register(StubServer s) {
    }
}
