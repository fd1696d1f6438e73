// Shared by the bundled hybrid apps: puts a bridge answer into the element of this id.
function show(id, text) { document.getElementById(id).textContent = text; }
